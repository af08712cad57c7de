/*
 * Callbacks from a listing's sort and filter dialogs back to the listing.
 */
package com.raltedor.platformapplication.interfaces;

import com.raltedor.platformapplication.base.customViews.filter.data.FilterSelectionItem;
import com.raltedor.platformapplication.base.customViews.filter.data.ProductFilterSelectionItem;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A product listing, told what its sort and filter dialogs chose.
 */
public interface ListingActions {
    void onSortSelected(String sortType);

    /**
     * Hands over the selected filter items, grouped in lists under String keys.
     */
    void onFiltersApplied(HashMap<String, ArrayList<FilterSelectionItem>> selectedFilterList);

    /**
     * Delivers the product filter selections and the chosen sort item together in one call.
     */
    void onProductFiltersApplied(HashMap<String, ArrayList<ProductFilterSelectionItem>> selectedFilterList, String selectedSortItem);

    void dismissFilter();
}
