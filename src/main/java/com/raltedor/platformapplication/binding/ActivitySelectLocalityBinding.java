/*
 * Adds nothing to RootBinding but a constructor that forwards the component and root view.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySelectLocalityBinding extends RootBinding {
    public ActivitySelectLocalityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
