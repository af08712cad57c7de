/*
 * Holds the order pop-up layout's root only; no variables are declared, so every setVariable call
 * fails.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class OrderPopUpV2Binding extends RootBinding {
    public OrderPopUpV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
