/*
 * Declares the delivery address holder binding over RootBinding; its constructor passes component
 * and root straight through.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHolderDeliveryAddressBinding extends RootBinding {
    public ViewHolderDeliveryAddressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
