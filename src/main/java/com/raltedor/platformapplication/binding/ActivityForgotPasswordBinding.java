/*
 * A RootBinding subclass with no members beyond a constructor that forwards the component and root
 * view.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityForgotPasswordBinding extends RootBinding {
    public ActivityForgotPasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
