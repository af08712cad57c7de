/*
 * Adds nothing to RootBinding; its constructor hands the binding component and root view straight
 * up.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityAccountBinding extends RootBinding {
    public ActivityAccountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
