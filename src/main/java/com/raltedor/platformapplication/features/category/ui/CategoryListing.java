package com.raltedor.platformapplication.features.category.ui;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.core.ui.BaseFragment;

/**
 * The page listing all categories.
 */
public class CategoryListing extends BaseFragment {

    public CategoryListing() {
        super(R.layout.activity_category_listing_page);
    }

    public static CategoryListing newInstance() {
        return new CategoryListing();
    }
}
