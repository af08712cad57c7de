/*
 * Binding for the pre-checkout fragment, a thin subclass whose constructor only calls
 * RootBinding's.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentPreCheckoutBinding extends RootBinding {
    public FragmentPreCheckoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
