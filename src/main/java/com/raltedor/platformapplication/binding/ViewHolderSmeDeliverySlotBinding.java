/*
 * Gives the delivery slot holder its own binding type over RootBinding, forwarding the component
 * and root view unchanged.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHolderSmeDeliverySlotBinding extends RootBinding {
    public ViewHolderSmeDeliverySlotBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
