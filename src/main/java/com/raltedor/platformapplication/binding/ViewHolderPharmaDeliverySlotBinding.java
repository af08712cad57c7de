/*
 * Gives the pharma delivery slot its own binding type over RootBinding, forwarding the binding
 * component and root view unchanged.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHolderPharmaDeliverySlotBinding extends RootBinding {
    public ViewHolderPharmaDeliverySlotBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
