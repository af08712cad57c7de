/*
 * Binds one payment row through CellBinding. A PaymentDetail and an Order are set separately under
 * the ids item and order, with a single actionClickListener for the row's action. Each setter
 * forwards its value under its id to set.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;

import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.payment.data.PaymentDetail;

/**
 * One payment of an order: type, amount, transaction and status, with pay now while it is due.
 */
public abstract class ViewHolderPaymentDetailRowV2Binding extends CellBinding {

    protected ViewHolderPaymentDetailRowV2Binding(Object bindingComponent, View root) {
        super(bindingComponent, root, 6, BR.item, BR.order, BR.actionClickListener);
    }

    public void setItem(PaymentDetail item) {
        set(BR.item, item);
    }

    public void setOrder(Order order) {
        set(BR.order, order);
    }

    public void setActionClickListener(View.OnClickListener actionClickListener) {
        set(BR.actionClickListener, actionClickListener);
    }
}
