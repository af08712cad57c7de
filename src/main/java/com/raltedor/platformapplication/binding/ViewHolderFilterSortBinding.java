/*
 * Attaches the bound filter and sort click listeners to the bar's first and second views; bind
 * sets no text or visibility.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.raltedor.platformapplication.BR;

/**
 * A bar with a filter and a sort button.
 */
public class ViewHolderFilterSortBinding extends com.raltedor.platformapplication.databinding.ViewHolderFilterSortBinding {

    public ViewHolderFilterSortBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void bind() {
        view(1).setOnClickListener(get(BR.filterClick));
        // Listeners are reassigned on every bind, replacing whatever an earlier item set.
        view(2).setOnClickListener(get(BR.sortClick));
    }
}
