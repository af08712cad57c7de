/*
 * Only forwards the binding component and root view to RootBinding, adding no fields or methods.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityCheckoutBinding extends RootBinding {
    public ActivityCheckoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
