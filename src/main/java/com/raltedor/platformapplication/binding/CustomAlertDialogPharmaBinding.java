/*
 * Binds the pharma custom alert dialog by forwarding the binding component and root view to
 * RootBinding.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CustomAlertDialogPharmaBinding extends RootBinding {
    public CustomAlertDialogPharmaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
