/*
 * Binding for the no-addresses layout; it adds nothing to RootBinding but a public constructor.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class NoAddressesLayoutBinding extends RootBinding {
    public NoAddressesLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
