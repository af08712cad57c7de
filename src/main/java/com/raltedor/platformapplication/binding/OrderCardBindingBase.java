/*
 * Abstract base for an order card binding: a subclass constructor hands in the card's views, which
 * stay fixed, and the subclass's setters fill the protected state it binds into them. That state
 * is an order, three click listeners and four display flags. Until a setter runs, the listeners
 * and order are null and the flags false, so a subclass binding before any setter sees an empty,
 * collapsed, unhighlighted card.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.order.data.Order;

/**
 * An order card: reference, amount, date, status, details and an action button.
 */
public abstract class OrderCardBindingBase extends ViewDataBinding {
    public final TextView tvAmount;
    public final Button btnAction;
    public final ConstraintLayout layoutOrder;
    public final ConstraintLayout layoutDetails;
    public final TextView tvOrderInfo;
    public final TextView tvOrderExtraInfo;
    public final TextView tvOrderDate;
    public final TextView tvOrderId;
    public final TextView tvReferenceNumber;
    public final TextView tvStatus;
    public final TextView tvPreferredDateSlot;
    /**
     * Three separate listener slots are kept; which of the card's views each one reaches is
     * decided by the subclass that binds them.
     */
    protected View.OnClickListener mClickListener;
    protected View.OnClickListener mLayoutClickListener;
    protected View.OnClickListener mActionClickListener;
    /**
     * Primitive flags, so unlike a boxed Boolean they can never be null; an unset flag simply
     * reads false.
     */
    protected boolean mExpanded;
    protected boolean mDetailsVisible;
    protected boolean mHighlighted;
    protected boolean mActionVisible;
    protected Order mOrder;

    /**
     * localFieldCount goes straight to ViewDataBinding, where it sizes the table of observed
     * fields; it must cover every local field id the subclass registers.
     */
    protected OrderCardBindingBase(Object bindingComponent, View root, int localFieldCount, TextView tvAmount,
            Button btnAction, ConstraintLayout layoutOrder, ConstraintLayout layoutDetails,
            TextView tvOrderInfo, TextView tvOrderExtraInfo, TextView tvOrderDate, TextView tvOrderId,
            TextView tvReferenceNumber, TextView tvStatus, TextView tvPreferredDateSlot) {
        super(bindingComponent, root, localFieldCount);
        // Views are assigned once here and are final, so a subclass can never swap a view after
        // construction.
        this.tvAmount = tvAmount;
        this.btnAction = btnAction;
        this.layoutOrder = layoutOrder;
        this.layoutDetails = layoutDetails;
        this.tvOrderInfo = tvOrderInfo;
        this.tvOrderExtraInfo = tvOrderExtraInfo;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderId = tvOrderId;
        this.tvReferenceNumber = tvReferenceNumber;
        this.tvStatus = tvStatus;
        this.tvPreferredDateSlot = tvPreferredDateSlot;
    }
}
