/*
 * Holds the cart item cell's root; no variables are declared, so every setVariable call returns
 * false.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class TmCartItemCellBinding extends RootBinding {
    public TmCartItemCellBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
