/*
 * Binding for the empty products layout, constructed through RootBinding with no members of its
 * own.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class EmptyLayoutProductsBinding extends RootBinding {
    public EmptyLayoutProductsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
