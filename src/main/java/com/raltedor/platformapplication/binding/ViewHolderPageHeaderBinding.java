/*
 * Fills the header from the bound PageEntity: its name as text, its product count through the
 * order view binding adapters, and a filter control whose listener and visibility come from
 * filterClick and showFilter.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.features.widget.PageEntity;

/**
 * The page subject with its product count and, when shown, a filter button.
 */
public class ViewHolderPageHeaderBinding extends com.raltedor.platformapplication.databinding.ViewHolderPageHeaderBinding {

    public ViewHolderPageHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void bind() {
        // entity must be non-null; name and count are read from it unguarded.
        PageEntity entity = get(BR.entity);
        TextView name = view(1);
        name.setText(entity.getName());
        mBindingComponent.getOrderViewBindingAdapters().setProductsCount(view(2), entity.getProductsCount());
        view(3).setOnClickListener(get(BR.filterClick));
        // A null showFilter counts as false, hiding the control.
        view(3).setVisibility(visibleOrGone(Boolean.TRUE.equals(get(BR.showFilter))));
    }
}
