package com.raltedor.platformapplication.base.customViews.sort;

import androidx.fragment.app.DialogFragment;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.interfaces.ListingActions;

/**
 * The sort options of a product listing; the chosen one goes to the listing's onSortSelected.
 */
public class SortFragment extends DialogFragment {
    private ListingActions listener;
    private Config config;

    public SortFragment() {
        super(R.layout.layout_sort);
    }

    public static SortFragment newInstance(ListingActions listener, Config config) {
        SortFragment fragment = new SortFragment();
        fragment.listener = listener;
        fragment.config = config;
        return fragment;
    }
}
