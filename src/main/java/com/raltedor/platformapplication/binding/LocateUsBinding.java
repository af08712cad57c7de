/*
 * Binding for the locate-us layout; the constructor passes its arguments to RootBinding unchanged.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LocateUsBinding extends RootBinding {
    public LocateUsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
