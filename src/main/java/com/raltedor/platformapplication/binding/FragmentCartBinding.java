/*
 * Binding for the cart fragment; all behaviour is inherited from RootBinding through its
 * constructor.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentCartBinding extends RootBinding {
    public FragmentCartBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
