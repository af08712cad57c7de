/*
 * Wraps the product cell binding from the databinding package, passing the binding component and
 * root view unchanged to its same-named parent class.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * A product in a grid or carousel, with its cart controls.
 */
public class ViewHolderProductCellBinding extends com.raltedor.platformapplication.databinding.ViewHolderProductCellBinding {

    public ViewHolderProductCellBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
