/*
 * Holds the account menu item's root; no variables are declared, so setVariable rejects every id
 * it receives.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHolderAccountMenuItemBinding extends RootBinding {
    public ViewHolderAccountMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
