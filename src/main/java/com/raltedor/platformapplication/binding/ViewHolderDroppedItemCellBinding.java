/*
 * Gives the dropped item cell its own binding type over RootBinding, forwarding the component and
 * root view unchanged.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHolderDroppedItemCellBinding extends RootBinding {
    public ViewHolderDroppedItemCellBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
