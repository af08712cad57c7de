/*
 * Binds the VisionForgotPassword layout; the constructor hands its component and root to
 * RootBinding and adds nothing else.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class VisionForgotPasswordBinding extends RootBinding {
    public VisionForgotPasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
