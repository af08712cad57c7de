package com.raltedor.platformapplication.base.customViews.filter.ui;

import androidx.fragment.app.DialogFragment;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.base.customViews.filter.data.FilterGroup;
import com.raltedor.platformapplication.base.customViews.filter.data.FilterSelectionItem;
import com.raltedor.platformapplication.interfaces.ListingActions;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The filters of a product listing as a bottom view; the picked values go to the listing's
 * onFiltersApplied.
 */
public class FilterFragment extends DialogFragment {
    private ArrayList<FilterGroup> filters;
    private HashMap<String, ArrayList<FilterSelectionItem>> selectedFilters;
    private ListingActions listener;
    private JSONObject filterConfig;

    public FilterFragment() {
        super(R.layout.filter_bottom_view);
    }

    public static FilterFragment newInstance(ArrayList<FilterGroup> filters, HashMap<String, ArrayList<FilterSelectionItem>> selectedFilters,
                                             ListingActions listener, JSONObject filterConfig) {
        FilterFragment fragment = new FilterFragment();
        fragment.filters = filters;
        fragment.selectedFilters = selectedFilters;
        fragment.listener = listener;
        fragment.filterConfig = filterConfig;
        return fragment;
    }

    public void updateSelectedFilters(HashMap<String, ArrayList<FilterSelectionItem>> selectedFilters) {
        this.selectedFilters = selectedFilters;
    }
}
