/*
 * Declares the delivery slot binding as a RootBinding subclass whose constructor only forwards the
 * component and root.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHolderDeliverySlotBinding extends RootBinding {
    public ViewHolderDeliverySlotBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
