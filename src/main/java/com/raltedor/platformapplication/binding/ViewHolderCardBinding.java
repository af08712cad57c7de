/*
 * Gives the card view holder its own binding type over RootBinding, forwarding the component and
 * root view unchanged.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHolderCardBinding extends RootBinding {
    public ViewHolderCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
