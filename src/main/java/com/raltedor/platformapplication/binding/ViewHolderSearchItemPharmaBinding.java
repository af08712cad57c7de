/*
 * Wraps the pharma search item binding from the databinding package, passing the binding component
 * and root view unchanged to its same-named parent.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * A pharma search result row with its cart controls.
 */
public class ViewHolderSearchItemPharmaBinding extends com.raltedor.platformapplication.databinding.ViewHolderSearchItemPharmaBinding {

    public ViewHolderSearchItemPharmaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
