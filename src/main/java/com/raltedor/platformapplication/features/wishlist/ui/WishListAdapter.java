package com.raltedor.platformapplication.features.wishlist.ui;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.core.ui.BaseFragment;

/**
 * The wishlist page.
 */
public class WishListAdapter extends BaseFragment {

    public WishListAdapter() {
        super(R.layout.fragment_wish_list_page);
    }

    public static WishListAdapter newInstance() {
        return new WishListAdapter();
    }
}
