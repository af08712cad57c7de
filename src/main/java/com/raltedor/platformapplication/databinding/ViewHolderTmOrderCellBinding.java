/*
 * Typed setters for the order row over CellBinding. The constructor passes the base class the
 * number 6 and three BR ids, and each setter forwards its value through set under one of them.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;

import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.features.order.data.Order;

/**
 * An order row: number, date, amount and status label, with a more-options control.
 */
public abstract class ViewHolderTmOrderCellBinding extends CellBinding {

    protected ViewHolderTmOrderCellBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 6, BR.order, BR.orderStatus, BR.moreClick);
    }

    public void setOrder(Order order) {
        set(BR.order, order);
    }

    /**
     * The status is a boxed Integer, set apart from the Order passed to setOrder.
     */
    public void setOrderStatus(Integer orderStatus) {
        set(BR.orderStatus, orderStatus);
    }

    public void setMoreClick(View.OnClickListener moreClick) {
        set(BR.moreClick, moreClick);
    }
}
