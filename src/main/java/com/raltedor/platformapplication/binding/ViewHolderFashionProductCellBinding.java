/*
 * Wraps the fashion product cell binding from the databinding package, passing the binding
 * component and root view unchanged to its same-named parent class.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * A fashion product in a grid or carousel.
 */
public class ViewHolderFashionProductCellBinding extends com.raltedor.platformapplication.databinding.ViewHolderFashionProductCellBinding {

    public ViewHolderFashionProductCellBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
