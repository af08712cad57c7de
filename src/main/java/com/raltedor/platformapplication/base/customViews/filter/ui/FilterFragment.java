/*
 * Builds the filter list in code: for each facet a title and one check box per value, pre-checked
 * from the selection last applied. Choices go into a fresh picked map, so the caller's map is
 * never changed; the apply button passes picked to onFiltersApplied and leaves the dialog open.
 */
package com.raltedor.platformapplication.base.customViews.filter.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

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
    /**
     * Read only to pre-check boxes; updateSelectedFilters replaces it, and the new map takes
     * effect only the next time the view is made.
     */
    private HashMap<String, ArrayList<FilterSelectionItem>> selectedFilters;
    private ListingActions listener;

    public FilterFragment() {
        super(R.layout.filter_bottom_view);
    }

    public static FilterFragment newInstance(ArrayList<FilterGroup> filters, HashMap<String, ArrayList<FilterSelectionItem>> selectedFilters,
                                             ListingActions listener, JSONObject filterConfig) {
        FilterFragment fragment = new FilterFragment();
        fragment.filters = filters;
        fragment.selectedFilters = selectedFilters;
        fragment.listener = listener;
        return fragment;
    }

    public void updateSelectedFilters(HashMap<String, ArrayList<FilterSelectionItem>> selectedFilters) {
        this.selectedFilters = selectedFilters;
    }

    // Each facet with values: its name, then a check box per value, checked as last applied.
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        LinearLayout groups = view.findViewById(R.id.filter_groups);
        HashMap<String, ArrayList<FilterSelectionItem>> picked = new HashMap<>();
        for (FilterGroup group : filters) {
            // A facet without values gets no title and no entry in picked.
            if (group.values.isEmpty()) {
                continue;
            }
            TextView name = new TextView(requireContext());
            name.setText(group.name);
            groups.addView(name);
            ArrayList<FilterSelectionItem> chosen = new ArrayList<>();
            // Every facet shown gets an entry in picked, even if nothing in it stays checked.
            picked.put(group.key, chosen);
            for (FilterGroup.Value value : group.values) {
                CheckBox box = new CheckBox(requireContext());
                box.setText(value.name);
                for (FilterSelectionItem item : selectedFilters.getOrDefault(group.key, new ArrayList<>())) {
                    // Matches by slug because saved items may wrap Value objects from an earlier
                    // parse; once any item matches, the box stays checked.
                    box.setChecked(box.isChecked() || item.getData().getSlug().equals(value.getSlug()));
                }
                if (box.isChecked()) {
                    // The seeded item wraps this value rather than the saved one, so the == test
                    // in the listener can find it.
                    chosen.add(new FilterSelectionItem(value));
                }
                // Set after pre-checking, so the setChecked calls above do not fire it and add the
                // value twice.
                box.setOnCheckedChangeListener((button, checked) -> {
                    chosen.removeIf(item -> item.getData() == value);
                    if (checked) {
                        chosen.add(new FilterSelectionItem(value));
                    }
                });
                groups.addView(box);
            }
        }
        view.findViewById(R.id.btn_apply).setOnClickListener(v -> listener.onFiltersApplied(picked));
    }
}
