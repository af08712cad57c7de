/*
 * Gives the second delivery address layout its own RootBinding subclass, forwarding the binding
 * component and root view unchanged.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHolderDeliveryAddressV2Binding extends RootBinding {
    public ViewHolderDeliveryAddressV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
