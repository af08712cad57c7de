/*
 * Declares the binding contract for a fashion order card. Besides the Order and the view-order
 * listener, it takes three boxed Boolean flags for the pay button, the status and the
 * date-and-slot parts. All are abstract setters that a concrete subclass fills in.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.order.data.Order;

/**
 * A fashion order card with its pay button, status and slot.
 */
public abstract class ViewHolderFashionOrderCellBinding extends ViewDataBinding {

    protected ViewHolderFashionOrderCellBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setOrder(Order order);

    public abstract void setPayButtonVisibility(Boolean payButtonVisibility);

    public abstract void setStatusVisibility(Boolean statusVisibility);

    public abstract void setDateAndSlotVisibility(Boolean dateAndSlotVisibility);

    public abstract void setViewOrderClick(View.OnClickListener viewOrderClick);
}
