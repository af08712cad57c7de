/*
 * Holds the address list row's root; it declares no variable ids, so every setVariable call
 * returns false.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHolderAddressListBinding extends RootBinding {
    public ViewHolderAddressListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
