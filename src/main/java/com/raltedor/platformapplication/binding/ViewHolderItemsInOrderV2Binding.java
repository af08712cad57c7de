/*
 * Fills one order line from the bound OrderItem: its name goes straight into the first text view,
 * then mrp, quantity and amount go through the shared order view binding adapters.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.bindings.OrderViewBindingAdapters;
import com.raltedor.platformapplication.features.order.data.OrderItem;

public class ViewHolderItemsInOrderV2Binding extends com.raltedor.platformapplication.databinding.ViewHolderItemsInOrderV2Binding {
    public ViewHolderItemsInOrderV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void bind() {
        OrderViewBindingAdapters adapters = mBindingComponent.getOrderViewBindingAdapters();
        // item must be non-null, as its fields are read directly below.
        OrderItem item = get(BR.item);
        ((TextView) view(1)).setText(item.itemName);
        // mrp and amount both pass through setAmountText, so they share one format.
        adapters.setAmountText(view(2), item.mrp);
        adapters.setFormattedQty(view(3), item);
        adapters.setAmountText(view(4), item.amount);
    }
}
