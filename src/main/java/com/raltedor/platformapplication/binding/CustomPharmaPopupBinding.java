/*
 * Binds the custom pharma popup by forwarding the binding component and root view to RootBinding.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CustomPharmaPopupBinding extends RootBinding {
    public CustomPharmaPopupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
