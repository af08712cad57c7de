/*
 * Declares the sort item view binding as a RootBinding subclass whose constructor only forwards
 * the component and root.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHolderSortItemViewBinding extends RootBinding {
    public ViewHolderSortItemViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
