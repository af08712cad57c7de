package com.raltedor.platformapplication.base.customViews.filter.ui;

import androidx.fragment.app.DialogFragment;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.base.customViews.filter.data.FilterGroup;
import com.raltedor.platformapplication.interfaces.ListingActions;

import java.util.ArrayList;

/**
 * The fashion filters of a product listing; the picked values go to the listing's
 * onProductFiltersApplied.
 */
public class FashionFilterFragment extends DialogFragment {
    private ArrayList<FilterGroup> filters;
    private ListingActions listener;

    public FashionFilterFragment() {
        super(R.layout.fashion_filter_fragment);
    }

    public static FashionFilterFragment newInstance(ArrayList<FilterGroup> filters, ListingActions listener) {
        FashionFilterFragment fragment = new FashionFilterFragment();
        fragment.filters = filters;
        fragment.listener = listener;
        return fragment;
    }
}
