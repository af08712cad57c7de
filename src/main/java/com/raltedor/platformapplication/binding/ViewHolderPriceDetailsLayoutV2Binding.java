/*
 * Gives the second price details layout its own RootBinding subclass, forwarding the binding
 * component and root view unchanged.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHolderPriceDetailsLayoutV2Binding extends RootBinding {
    public ViewHolderPriceDetailsLayoutV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
