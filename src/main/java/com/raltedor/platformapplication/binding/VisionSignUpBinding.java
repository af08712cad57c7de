/*
 * Binds the VisionSignUp layout; the constructor hands its component and root to RootBinding and
 * adds nothing else.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class VisionSignUpBinding extends RootBinding {
    public VisionSignUpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
