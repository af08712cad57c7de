/*
 * Declares the fashion filter category cell binding as a RootBinding subclass that only forwards
 * the component and root view.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHolderFashionFilterCategoryCellBinding extends RootBinding {
    public ViewHolderFashionFilterCategoryCellBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
