/*
 * Gives the fashion cart item its own binding type over RootBinding, forwarding the component and
 * root view unchanged.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHolderFashionCartItemBinding extends RootBinding {
    public ViewHolderFashionCartItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
