/*
 * Binding for the free-shipping label layout, with no members besides a constructor calling
 * RootBinding's.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LabelFreeShippingLayoutBinding extends RootBinding {
    public LabelFreeShippingLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
