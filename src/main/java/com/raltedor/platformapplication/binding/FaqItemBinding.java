/*
 * Binding for one FAQ item layout; it only forwards its constructor arguments to RootBinding.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FaqItemBinding extends RootBinding {
    public FaqItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
