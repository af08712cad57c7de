/*
 * Adds nothing to FilterSelectionItem; FashionFilterFragment builds these for its selection map.
 */
package com.raltedor.platformapplication.base.customViews.filter.data;

/**
 * A facet value picked in the fashion filter dialog.
 */
public class ProductFilterSelectionItem extends FilterSelectionItem {
    public ProductFilterSelectionItem(FilterGroup.Value data) {
        super(data);
    }
}
