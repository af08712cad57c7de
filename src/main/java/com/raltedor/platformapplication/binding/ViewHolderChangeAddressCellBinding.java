/*
 * Gives the change-address cell its own binding type over RootBinding, forwarding the component
 * and root view as given.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHolderChangeAddressCellBinding extends RootBinding {
    public ViewHolderChangeAddressCellBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
