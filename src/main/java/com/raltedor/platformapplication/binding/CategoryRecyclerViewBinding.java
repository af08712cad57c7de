/*
 * Binds the category recycler view layout, passing the binding component and root straight to
 * RootBinding and keeping no view fields.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CategoryRecyclerViewBinding extends RootBinding {
    public CategoryRecyclerViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
