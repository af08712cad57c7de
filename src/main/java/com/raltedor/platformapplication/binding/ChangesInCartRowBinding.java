/*
 * Binds one changes-in-cart row by passing the binding component and root view straight to
 * RootBinding.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ChangesInCartRowBinding extends RootBinding {
    public ChangesInCartRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
