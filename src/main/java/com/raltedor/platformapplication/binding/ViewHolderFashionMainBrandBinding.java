/*
 * Wraps the fashion main brand binding from the databinding package, passing the binding component
 * and root view unchanged to its same-named parent class.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * A fashion brand tile in the brand carousel.
 */
public class ViewHolderFashionMainBrandBinding extends com.raltedor.platformapplication.databinding.ViewHolderFashionMainBrandBinding {

    public ViewHolderFashionMainBrandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
