/*
 * Binding for a dynamic page's pharma header; it adds nothing to RootBinding beyond its
 * constructor.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DynamicPharmaHeaderLayoutBinding extends RootBinding {
    public DynamicPharmaHeaderLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
