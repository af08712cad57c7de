/*
 * Wraps the pharma brand tile binding from the databinding package, passing the binding component
 * and root view unchanged to its parent.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * A pharma brand tile.
 */
public class ViewHolderPharmaBrandBinding extends com.raltedor.platformapplication.databinding.ViewHolderPharmaBrandBinding {

    public ViewHolderPharmaBrandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
