/*
 * Declares the invoice items binding as a RootBinding subclass whose constructor only forwards the
 * component and root.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHolderInvoiceItemsBinding extends RootBinding {
    public ViewHolderInvoiceItemsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
