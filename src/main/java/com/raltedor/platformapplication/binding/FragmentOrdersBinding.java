/*
 * Binding for the orders fragment; construction is handed straight to RootBinding with nothing
 * added.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentOrdersBinding extends RootBinding {
    public FragmentOrdersBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
