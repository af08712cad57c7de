/*
 * Declares the category view holder binding as a RootBinding subclass whose constructor only
 * forwards the component and root.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHolderCategoryBinding extends RootBinding {
    public ViewHolderCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
