/*
 * Binds the change-address fragment by passing the binding component and root view straight to
 * RootBinding.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ChangeAddressFragmentBinding extends RootBinding {
    public ChangeAddressFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
