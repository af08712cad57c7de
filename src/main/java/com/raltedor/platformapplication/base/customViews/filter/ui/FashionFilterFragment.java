/*
 * Takes the facets and listener as plain fields from newInstance, then binds the layout and fills
 * two Epoxy lists, one for the facet keyed "category" and one for "brand". Check boxes write into
 * the shared selected map, and clear-all empties that map and rebuilds both lists. Apply checks
 * the price fields, then sends the map and a range string to the listener.
 */
package com.raltedor.platformapplication.base.customViews.filter.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.FashionFilterBrandCellBindingModel_;
import com.raltedor.platformapplication.base.customViews.filter.data.FilterGroup;
import com.raltedor.platformapplication.base.customViews.filter.data.ProductFilterSelectionItem;
import com.raltedor.platformapplication.binding.FilterBottomSheetBinding;
import com.raltedor.platformapplication.interfaces.ListingActions;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The fashion filters of a product listing: a price range and the categories and brands; the picked
 * values go to the listing's onProductFiltersApplied, the range as its filter string.
 */
public class FashionFilterFragment extends DialogFragment {
    private ArrayList<FilterGroup> filters;
    private ListingActions listener;
    /**
     * Maps a facet key to its checked items; models read it to draw their boxes, their listeners
     * change the same lists, and apply passes the map on whole.
     */
    private final HashMap<String, ArrayList<ProductFilterSelectionItem>> selected = new HashMap<>();

    public FashionFilterFragment() {
        super(R.layout.fashion_filter_fragment);
    }

    public static FashionFilterFragment newInstance(ArrayList<FilterGroup> filters, ListingActions listener) {
        FashionFilterFragment fragment = new FashionFilterFragment();
        fragment.filters = filters;
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FilterBottomSheetBinding binding = DataBindingUtil.bind(view);
        binding.tvPriceText.setText(R.string.price);
        showValues(binding.rvCategoryRecyclerView, binding.tvCategoryText, "category");
        showValues(binding.rvBrandRecyclerView, binding.tvBrandsText, "brand");
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.btnClearAll.setOnClickListener(v -> {
            // After the clear, each rebuild gets a fresh empty list from computeIfAbsent, so every
            // box draws unchecked and the new models' listeners write to that new list.
            selected.clear();
            binding.etMinPrice.setText("");
            binding.etMaxPrice.setText("");
            binding.rvCategoryRecyclerView.requestModelBuild();
            binding.rvBrandRecyclerView.requestModelBuild();
        });
        binding.setClickListener(v -> apply(binding));
    }

    private void showValues(EpoxyRecyclerView list, TextView title, String key) {
        for (FilterGroup group : filters) {
            // A key with no matching facet leaves its title and list as the layout has them.
            if (group.key.equals(key)) {
                title.setText(group.name);
                list.buildModelsWith(controller -> {
                    ArrayList<ProductFilterSelectionItem> chosen = selected.computeIfAbsent(key, k -> new ArrayList<>());
                    for (FilterGroup.Value value : group.values) {
                        // Ids pair the key with the slug, so they stay distinct across the two
                        // lists and stable between builds.
                        new FashionFilterBrandCellBindingModel_().id(key, value.getSlug()).hint(value.name)
                                .isSelected(chosen.stream().anyMatch(item -> item.getData() == value))
                                .listener((box, checked) -> {
                                    // Remove-then-add keeps at most one item per value; == works
                                    // because the items wrap the same Value objects held in
                                    // group.values.
                                    chosen.removeIf(item -> item.getData() == value);
                                    if (checked) chosen.add(new ProductFilterSelectionItem(value));
                                })
                                .addTo(controller);
                    }
                });
            }
        }
    }

    // Both prices give the range, the lowest not above the highest.
    private void apply(FilterBottomSheetBinding binding) {
        String min = binding.etMinPrice.getText().toString(), max = binding.etMaxPrice.getText().toString();
        boolean priced = !min.isEmpty() && !max.isEmpty();
        // For min "100" and max "50" the warning shows and the dialog stays open; with either
        // field empty the range is "" and the map is still applied; "10" and "50" give "price:[10
        // TO 50]", using the texts as typed.
        boolean invalid = priced && Double.parseDouble(min) > Double.parseDouble(max);
        binding.tvMinMaxInvalidWarning.setVisibility(invalid ? View.VISIBLE : View.GONE);
        if (!invalid) {
            listener.onProductFiltersApplied(selected, priced ? "price:[" + min + " TO " + max + "]" : "");
            dismiss();
        }
    }
}
