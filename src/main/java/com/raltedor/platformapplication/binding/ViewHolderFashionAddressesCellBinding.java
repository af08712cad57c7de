/*
 * Declares the fashion addresses cell binding as a RootBinding subclass that only forwards the
 * binding component and root view.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHolderFashionAddressesCellBinding extends RootBinding {
    public ViewHolderFashionAddressesCellBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
