/*
 * Adds nothing to RootBinding: its only constructor passes the binding component and root view
 * straight up to it.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FilterBottomViewBinding extends RootBinding {
    public FilterBottomViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
