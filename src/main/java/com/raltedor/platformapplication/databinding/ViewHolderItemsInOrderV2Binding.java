/*
 * Binds one order line through CellBinding: setItem forwards an OrderItem under the id item, the
 * only variable this class sets.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;

import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.features.order.data.OrderItem;

/**
 * A line of an order: name, MRP, quantity and what the customer pays.
 */
public abstract class ViewHolderItemsInOrderV2Binding extends CellBinding {

    protected ViewHolderItemsInOrderV2Binding(Object bindingComponent, View root) {
        super(bindingComponent, root, 5, BR.item);
    }

    public void setItem(OrderItem item) {
        set(BR.item, item);
    }
}
