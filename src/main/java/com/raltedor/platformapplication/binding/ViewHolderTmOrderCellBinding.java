/*
 * Fills an order row from the bound Order and a separate orderStatus string resource id: reference
 * number with a hash prefix, date and amount through the order view binding adapters, the status
 * label text, and a status appearance taken from the order's own status.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.bindings.OrderViewBindingAdapters;
import com.raltedor.platformapplication.features.order.data.Order;

/**
 * An order row: number, date, amount and status label, with a more-options control.
 */
public class ViewHolderTmOrderCellBinding extends com.raltedor.platformapplication.databinding.ViewHolderTmOrderCellBinding {

    public ViewHolderTmOrderCellBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void bind() {
        OrderViewBindingAdapters adapters = mBindingComponent.getOrderViewBindingAdapters();
        Order order = get(BR.order);
        Integer status = get(BR.orderStatus);
        TextView reference = view(1), statusView = view(4);
        reference.setText("#" + order.getReferenceNumber());
        adapters.setOrderDateTime(view(2), order);
        adapters.setAmountText(view(3), order.getAmount());
        // A null or zero orderStatus yields an empty label with no resource lookup; any other
        // value is read as a string resource id.
        statusView.setText(status == null || status == 0 ? "" : statusView.getResources().getString(status));
        adapters.setStatusAppearance(statusView, order.getStatus());
        view(5).setOnClickListener(get(BR.moreClick));
    }
}
