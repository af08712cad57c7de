/*
 * Declares the binding contract for an order row with two abstract setters, the Order and a
 * view-order listener. The fashion order card adds three visibility flags on top of these.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.order.data.Order;

/**
 * An order row that opens the order.
 */
public abstract class ViewHolderOrderCellBinding extends ViewDataBinding {

    protected ViewHolderOrderCellBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setOrder(Order order);

    public abstract void setViewOrderClick(View.OnClickListener viewOrderClick);
}
