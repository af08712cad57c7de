/*
 * Binds the call and contact-us layout, passing the binding component and root view straight to
 * RootBinding.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CallContactUsBinding extends RootBinding {
    public CallContactUsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
