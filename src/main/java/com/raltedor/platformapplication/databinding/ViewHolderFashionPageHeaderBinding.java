/*
 * Binds the fashion page bar through CellBinding: showFilter, sortClick and filterClick are the
 * three ids given to the constructor, and each setter forwards its value under its id to set.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;

import com.raltedor.platformapplication.BR;

/**
 * The fashion product page bar with sort and, when shown, filter.
 */
public abstract class ViewHolderFashionPageHeaderBinding extends CellBinding {

    protected ViewHolderFashionPageHeaderBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 3, BR.showFilter, BR.sortClick, BR.filterClick);
    }

    /**
     * Boolean is boxed, so null is forwarded too.
     */
    public void setShowFilter(Boolean showFilter) {
        set(BR.showFilter, showFilter);
    }

    public void setSortClick(View.OnClickListener sortClick) {
        set(BR.sortClick, sortClick);
    }

    public void setFilterClick(View.OnClickListener filterClick) {
        set(BR.filterClick, filterClick);
    }
}
