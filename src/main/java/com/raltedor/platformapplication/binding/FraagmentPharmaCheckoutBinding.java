/*
 * Binding for the pharma checkout fragment; it only supplies a constructor that passes through to
 * RootBinding.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraagmentPharmaCheckoutBinding extends RootBinding {
    public FraagmentPharmaCheckoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
