/*
 * Holds the order-address layout's root and declares no variables, so RootBinding rejects every
 * setVariable id.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class OrderAddressLayoutBinding extends RootBinding {
    public OrderAddressLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
