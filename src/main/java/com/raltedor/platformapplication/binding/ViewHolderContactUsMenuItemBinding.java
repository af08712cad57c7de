/*
 * Declares the contact-us menu item binding as a RootBinding subclass that adds nothing beyond
 * forwarding component and root.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHolderContactUsMenuItemBinding extends RootBinding {
    public ViewHolderContactUsMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
