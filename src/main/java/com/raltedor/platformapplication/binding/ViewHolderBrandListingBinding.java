/*
 * Wraps the brand listing tile binding from the databinding package, passing the binding component
 * and root view unchanged to its same-named parent class.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * A brand tile with its product count.
 */
public class ViewHolderBrandListingBinding extends com.raltedor.platformapplication.databinding.ViewHolderBrandListingBinding {

    public ViewHolderBrandListingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
