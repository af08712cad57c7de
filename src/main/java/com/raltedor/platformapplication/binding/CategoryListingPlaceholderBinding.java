/*
 * Binds the category listing placeholder, handing the binding component and root view to
 * RootBinding without adding anything.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CategoryListingPlaceholderBinding extends RootBinding {
    public CategoryListingPlaceholderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
