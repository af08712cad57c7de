/*
 * Gives the order status cell its own binding type over RootBinding, forwarding the component and
 * root view unchanged.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHolderOrderStatusCellBinding extends RootBinding {
    public ViewHolderOrderStatusCellBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
