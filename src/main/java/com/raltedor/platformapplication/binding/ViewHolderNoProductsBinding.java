/*
 * Shows a fixed no-products note; the bind override reads no bound value, so the view looks the
 * same for every item.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The note shown for a collection with no products.
 */
public class ViewHolderNoProductsBinding extends com.raltedor.platformapplication.databinding.ViewHolderNoProductsBinding {

    public ViewHolderNoProductsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /**
     * Overridden as empty because the note has no data to apply.
     */
    @Override
    protected void bind() {
    }
}
