package com.raltedor.platformapplication.modules.cart.ui;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.core.ui.BaseFragment;

/**
 * The cart page.
 */
public class PageViewModelFactory extends BaseFragment {

    public PageViewModelFactory() {
        super(R.layout.fragment_cart);
    }

    public static PageViewModelFactory newInstance() {
        return new PageViewModelFactory();
    }
}
