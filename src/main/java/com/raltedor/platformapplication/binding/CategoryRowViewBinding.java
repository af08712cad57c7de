/*
 * Binds one category row by forwarding the binding component and root view to RootBinding.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CategoryRowViewBinding extends RootBinding {
    public CategoryRowViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
