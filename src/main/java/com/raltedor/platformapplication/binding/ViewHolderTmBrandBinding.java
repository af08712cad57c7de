/*
 * Wraps the brand logo binding from the databinding package, passing the binding component and
 * root view unchanged to its same-named parent class.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * A brand logo in the brand carousel.
 */
public class ViewHolderTmBrandBinding extends com.raltedor.platformapplication.databinding.ViewHolderTmBrandBinding {

    public ViewHolderTmBrandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
