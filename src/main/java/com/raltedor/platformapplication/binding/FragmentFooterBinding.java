/*
 * Binding for the footer fragment; it declares only a constructor that delegates to RootBinding.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentFooterBinding extends RootBinding {
    public FragmentFooterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
