/*
 * Adds no fields; the constructor passes the component and root view on to RootBinding.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityInvoiceBinding extends RootBinding {
    public ActivityInvoiceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
