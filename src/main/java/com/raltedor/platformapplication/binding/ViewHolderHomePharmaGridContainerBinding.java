/*
 * Hands the bound models to the order view binding adapters, which apply them to the grid's first
 * view on each bind.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.raltedor.platformapplication.BR;

/**
 * A two-column grid of the given models.
 */
public class ViewHolderHomePharmaGridContainerBinding extends com.raltedor.platformapplication.databinding.ViewHolderHomePharmaGridContainerBinding {

    public ViewHolderHomePharmaGridContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void bind() {
        // The adapters are fetched from the binding component on every bind instead of being held
        // in a field.
        mBindingComponent.getOrderViewBindingAdapters().setModelsIfNotNull(view(1), get(BR.models));
    }
}
