/*
 * Declares the payment detail row binding as a RootBinding subclass that only forwards the
 * component and root view.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHolderPaymentDetailRowBinding extends RootBinding {
    public ViewHolderPaymentDetailRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
