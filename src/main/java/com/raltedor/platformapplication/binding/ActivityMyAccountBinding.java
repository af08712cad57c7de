/*
 * Only a constructor, which gives RootBinding the binding component and the root view unchanged.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMyAccountBinding extends RootBinding {
    public ActivityMyAccountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
