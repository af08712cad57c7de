/*
 * Holds the add-address pop-up layout's root; no variables are declared, so every setVariable call
 * returns false.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PharmaAddAddressPopupBinding extends RootBinding {
    public PharmaAddAddressPopupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
