/*
 * Declares the filter selection view binding as a RootBinding subclass that only forwards the
 * binding component and root view.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHolderFilterSelectionViewBinding extends RootBinding {
    public ViewHolderFilterSelectionViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
