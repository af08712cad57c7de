/*
 * Binds a page header through CellBinding with three ids: showFilter, filterClick and entity, the
 * last taking a PageEntity. Each setter forwards its value under its id to set.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;

import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.features.widget.PageEntity;

/**
 * The page subject with its product count and, when shown, a filter button.
 */
public abstract class ViewHolderPageHeaderBinding extends CellBinding {

    protected ViewHolderPageHeaderBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 4, BR.showFilter, BR.filterClick, BR.entity);
    }

    /**
     * Boolean is boxed, so null is forwarded unchanged.
     */
    public void setShowFilter(Boolean showFilter) {
        set(BR.showFilter, showFilter);
    }

    public void setFilterClick(View.OnClickListener filterClick) {
        set(BR.filterClick, filterClick);
    }

    public void setEntity(PageEntity entity) {
        set(BR.entity, entity);
    }
}
