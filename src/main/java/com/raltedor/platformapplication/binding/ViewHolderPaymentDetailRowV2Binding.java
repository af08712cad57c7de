/*
 * Fills a payment row from the bound PaymentDetail, handing each field to the order view binding
 * adapters: type label, amount, transaction id, status style and the pay-now control.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.bindings.OrderViewBindingAdapters;
import com.raltedor.platformapplication.features.payment.data.PaymentDetail;

public class ViewHolderPaymentDetailRowV2Binding extends com.raltedor.platformapplication.databinding.ViewHolderPaymentDetailRowV2Binding {
    public ViewHolderPaymentDetailRowV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void bind() {
        OrderViewBindingAdapters adapters = mBindingComponent.getOrderViewBindingAdapters();
        PaymentDetail payment = get(BR.item);
        adapters.setPaymentTypeText(view(1), payment);
        adapters.setAmountText(view(2), payment.amount);
        adapters.setTransactionIdText(view(3), payment);
        adapters.setTransactionStatusStyle(view(4), payment.transactionStatus);
        // Pay-now visibility depends on both the transaction status and the bound order, so both
        // must be bound before this runs.
        adapters.setPayNowVisibility(view(5), payment.transactionStatus, get(BR.order));
        // The listener is set whether or not pay-now ends up visible.
        view(5).setOnClickListener(get(BR.actionClickListener));
    }
}
