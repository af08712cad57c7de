/*
 * Holds only the no-orders layout's root; with no variable ids declared, every setVariable call
 * returns false.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class NoOrdersLayoutBinding extends RootBinding {
    public NoOrdersLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
