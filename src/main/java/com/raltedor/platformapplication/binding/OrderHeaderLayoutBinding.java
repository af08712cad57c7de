/*
 * Holds the order-header layout's root; it declares no variables, so every setVariable call is
 * rejected by RootBinding.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class OrderHeaderLayoutBinding extends RootBinding {
    public OrderHeaderLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
