/*
 * Holds the order-summary layout's root; no variable ids are passed, so nothing can be set or
 * bound.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class OrderSummaryLayoutBinding extends RootBinding {
    public OrderSummaryLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
