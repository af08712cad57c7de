/*
 * Binds the dropped-items dialog by forwarding the binding component and root view to RootBinding.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DroppedItemsDialogBinding extends RootBinding {
    public DroppedItemsDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
