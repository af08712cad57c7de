/*
 * Wires the bar on each bind: sort and filter listeners come from bound values, and the filter
 * control shows only when showFilter is true.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.raltedor.platformapplication.BR;

/**
 * The fashion product page bar with sort and, when shown, filter.
 */
public class ViewHolderFashionPageHeaderBinding extends com.raltedor.platformapplication.databinding.ViewHolderFashionPageHeaderBinding {

    public ViewHolderFashionPageHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void bind() {
        view(1).setOnClickListener(get(BR.sortClick));
        view(2).setOnClickListener(get(BR.filterClick));
        // A null showFilter counts as false, hiding the filter control.
        view(2).setVisibility(visibleOrGone(Boolean.TRUE.equals(get(BR.showFilter))));
    }
}
