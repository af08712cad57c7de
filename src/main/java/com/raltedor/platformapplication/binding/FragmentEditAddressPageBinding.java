/*
 * Binding for the edit-address page fragment, inheriting everything from RootBinding through a
 * single constructor.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentEditAddressPageBinding extends RootBinding {
    public FragmentEditAddressPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
