/*
 * Holds the select-location view's root; no variables are declared, so RootBinding rejects every
 * id passed in.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SelectLocationViewBinding extends RootBinding {
    public SelectLocationViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
