/*
 * Declares the fashion order detail items binding as a RootBinding subclass that only forwards the
 * binding component and root view.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHolderFashionOrderDetailItemsBinding extends RootBinding {
    public ViewHolderFashionOrderDetailItemsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
