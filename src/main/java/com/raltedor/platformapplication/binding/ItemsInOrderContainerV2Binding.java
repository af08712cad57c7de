/*
 * Binding for the items-in-order container that passes BR.order to RootBinding's constructor as
 * its one variable id.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.raltedor.platformapplication.BR;

public class ItemsInOrderContainerV2Binding extends RootBinding {
    public ItemsInOrderContainerV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, BR.order);
    }
}
