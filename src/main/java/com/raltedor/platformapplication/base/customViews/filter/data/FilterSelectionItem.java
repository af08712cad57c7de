/*
 * Wraps one FilterGroup.Value; the dialogs match items by that value's identity or by its slug.
 */
package com.raltedor.platformapplication.base.customViews.filter.data;

/**
 * A facet value picked in the filter dialog.
 */
public class FilterSelectionItem {
    private final FilterGroup.Value data;

    public FilterSelectionItem(FilterGroup.Value data) {
        this.data = data;
    }

    public FilterGroup.Value getData() {
        return data;
    }
}
