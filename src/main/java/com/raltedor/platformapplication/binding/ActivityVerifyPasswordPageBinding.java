/*
 * Adds nothing of its own; the component and root view pass unchanged to RootBinding.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityVerifyPasswordPageBinding extends RootBinding {
    public ActivityVerifyPasswordPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
