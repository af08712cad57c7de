/*
 * Gives the cart item cell its own binding type, forwarding the component and root view to
 * RootBinding unchanged.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHolderCartItemCellBinding extends RootBinding {
    public ViewHolderCartItemCellBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
