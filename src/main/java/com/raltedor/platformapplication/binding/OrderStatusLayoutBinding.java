/*
 * Holds the order-status layout's root; it declares no variables, so RootBinding's setVariable
 * always returns false.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class OrderStatusLayoutBinding extends RootBinding {
    public OrderStatusLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
