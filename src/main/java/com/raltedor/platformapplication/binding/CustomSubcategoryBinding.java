/*
 * Binds the custom subcategory layout, passing the binding component and root view straight to
 * RootBinding.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CustomSubcategoryBinding extends RootBinding {
    public CustomSubcategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
