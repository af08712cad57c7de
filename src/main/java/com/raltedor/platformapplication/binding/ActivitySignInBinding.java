/*
 * Passes its binding component and root view to RootBinding and declares no other members.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySignInBinding extends RootBinding {
    public ActivitySignInBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
