/*
 * A RootBinding subclass whose only member forwards the component and root view.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityWebViewBinding extends RootBinding {
    public ActivityWebViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
