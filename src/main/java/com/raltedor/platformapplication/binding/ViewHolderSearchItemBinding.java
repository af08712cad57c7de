/*
 * Wraps the search item binding from the databinding package, passing the binding component and
 * root view unchanged to its same-named parent class.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * A search result row with its brand and cart controls.
 */
public class ViewHolderSearchItemBinding extends com.raltedor.platformapplication.databinding.ViewHolderSearchItemBinding {

    public ViewHolderSearchItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
