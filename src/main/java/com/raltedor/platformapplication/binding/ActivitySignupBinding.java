/*
 * Holds no views itself; its constructor forwards the component and root view to RootBinding.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySignupBinding extends RootBinding {
    public ActivitySignupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
