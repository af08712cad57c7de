/*
 * Binding for the sort layout, a RootBinding subclass that declares only its constructor.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutSortBinding extends RootBinding {
    public LayoutSortBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
