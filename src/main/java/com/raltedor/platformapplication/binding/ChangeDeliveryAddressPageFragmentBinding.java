/*
 * Binds the change-delivery-address page fragment, handing the binding component and root view
 * unchanged to RootBinding.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ChangeDeliveryAddressPageFragmentBinding extends RootBinding {
    public ChangeDeliveryAddressPageFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
