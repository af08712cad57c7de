/*
 * A bare RootBinding subclass whose constructor just forwards the binding component and root view
 * to it.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FooterLinkRowBinding extends RootBinding {
    public FooterLinkRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
