/*
 * Declares the delivery date binding as a RootBinding subclass whose constructor only forwards the
 * component and root view.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHolderSmeDeliveryDateBinding extends RootBinding {
    public ViewHolderSmeDeliveryDateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
