/*
 * Binding for the price sort layout; everything it offers is inherited from RootBinding.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutPriceSortBinding extends RootBinding {
    public LayoutPriceSortBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
