package com.raltedor.platformapplication.modules.brand.ui;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.core.ui.BaseFragment;

/**
 * The page listing all brands.
 */
public class BrandListingFragment extends BaseFragment {

    public BrandListingFragment() {
        super(R.layout.activity_brand_listing_page);
    }

    public static BrandListingFragment newInstance() {
        return new BrandListingFragment();
    }
}
