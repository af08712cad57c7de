/*
 * Binding for the account page layout, inheriting all of its behaviour from RootBinding.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MyAccountPageV1Binding extends RootBinding {
    public MyAccountPageV1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
