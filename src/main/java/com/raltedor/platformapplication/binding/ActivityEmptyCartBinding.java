/*
 * Adds nothing to EmptyCartBinding; the component and root view pass straight to its constructor.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityEmptyCartBinding extends EmptyCartBinding {
    public ActivityEmptyCartBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
