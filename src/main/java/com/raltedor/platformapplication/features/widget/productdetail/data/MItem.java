/*
 * Static product helpers: picking the variant to show for a product, and reading the filter groups
 * from a page's pagination JSON.
 */
package com.raltedor.platformapplication.features.widget.productdetail.data;

import com.raltedor.platformapplication.base.customViews.filter.data.FilterGroup;
import com.raltedor.platformapplication.bindings.JsonUtils;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Product helpers.
 */
public class MItem {

    // The variant the customer picked, else the first variant, else the product itself.
    public static Item getSelectedVariantForItem(Item item) {
        if (item.selectedVariant != null) return item.selectedVariant;
        // For a non-null item this returns non-null: a product with no pick and variants [V1, V2]
        // gives V1, and a product with no variants gives itself.
        return item.getVariants().isEmpty() ? item : item.getVariants().get(0);
    }

    // The facets the server lists with a page of products, searched or not.
    public static ArrayList<FilterGroup> getFilters(JSONObject paginationParams, String searchQuery) {
        return JsonUtils.list(paginationParams.optJSONArray("filters"), FilterGroup::new);
    }
}
