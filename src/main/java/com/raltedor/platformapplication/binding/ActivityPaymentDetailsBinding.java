/*
 * Has no fields of its own; the component and root view go straight to RootBinding.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityPaymentDetailsBinding extends RootBinding {
    public ActivityPaymentDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
