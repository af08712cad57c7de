/*
 * Binding for the add-address page fragment, declaring no members beyond a constructor handing off
 * to RootBinding.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentAddAddresspageBinding extends RootBinding {
    public FragmentAddAddresspageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
