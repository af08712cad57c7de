/*
 * Wraps the fashion search item binding from the databinding package, passing the binding
 * component and root view unchanged to its same-named parent.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * A fashion search result row with its cart controls.
 */
public class ViewHolderSearchItemFashionBinding extends com.raltedor.platformapplication.databinding.ViewHolderSearchItemFashionBinding {

    public ViewHolderSearchItemFashionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
