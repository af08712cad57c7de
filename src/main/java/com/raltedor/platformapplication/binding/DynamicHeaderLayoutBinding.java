/*
 * Binding for the home header of a dynamic page, built on RootBinding.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The activity's home header, shown on the home page only.
 */
public class DynamicHeaderLayoutBinding extends RootBinding {
    public final View headerContainer;

    public DynamicHeaderLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // headerContainer is the root view itself, not a child found by id.
        headerContainer = root;
    }
}
