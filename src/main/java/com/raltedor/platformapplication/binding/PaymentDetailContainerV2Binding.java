/*
 * Holds the payment-detail container root and declares one variable, BR.order, which setVariable
 * stores; every other id is rejected.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.raltedor.platformapplication.BR;

public class PaymentDetailContainerV2Binding extends RootBinding {
    public PaymentDetailContainerV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, BR.order);
    }
}
