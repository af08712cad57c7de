/*
 * Declares the prescription images binding as a RootBinding subclass whose constructor only
 * forwards the binding component and root view.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHolderPrescriptionImagesBinding extends RootBinding {
    public ViewHolderPrescriptionImagesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
