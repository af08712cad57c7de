/*
 * A RootBinding that forwards its component and root view and holds no views itself.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityPaymentBinding extends RootBinding {
    public ActivityPaymentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
