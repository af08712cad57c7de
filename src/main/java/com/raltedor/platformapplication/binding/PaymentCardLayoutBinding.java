/*
 * Holds the payment-card layout's root; it declares no variables, so every setVariable call is
 * rejected and returns false.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PaymentCardLayoutBinding extends RootBinding {
    public PaymentCardLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
