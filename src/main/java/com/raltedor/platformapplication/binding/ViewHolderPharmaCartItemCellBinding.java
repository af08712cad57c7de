/*
 * Declares the pharma cart item cell binding as a RootBinding subclass that only forwards the
 * binding component and root view.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHolderPharmaCartItemCellBinding extends RootBinding {
    public ViewHolderPharmaCartItemCellBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
