/*
 * Declares the price filter binding as a RootBinding subclass whose constructor only forwards the
 * component and root view.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHolderPriceFilterBinding extends RootBinding {
    public ViewHolderPriceFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
