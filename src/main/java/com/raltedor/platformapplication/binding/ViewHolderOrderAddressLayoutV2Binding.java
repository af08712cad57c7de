/*
 * Gives the second order address layout its own RootBinding subclass, forwarding the binding
 * component and root view unchanged.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHolderOrderAddressLayoutV2Binding extends RootBinding {
    public ViewHolderOrderAddressLayoutV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
