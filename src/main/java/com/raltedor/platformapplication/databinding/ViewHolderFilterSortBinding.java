/*
 * Binds a filter-and-sort bar through CellBinding: the constructor names the filterClick and
 * sortClick ids, and each setter forwards its listener under its id to set.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;

import com.raltedor.platformapplication.BR;

/**
 * A bar with a filter and a sort button.
 */
public abstract class ViewHolderFilterSortBinding extends CellBinding {

    protected ViewHolderFilterSortBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 3, BR.filterClick, BR.sortClick);
    }

    public void setFilterClick(View.OnClickListener filterClick) {
        set(BR.filterClick, filterClick);
    }

    public void setSortClick(View.OnClickListener sortClick) {
        set(BR.sortClick, sortClick);
    }
}
