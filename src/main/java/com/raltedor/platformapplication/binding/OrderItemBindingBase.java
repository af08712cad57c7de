/*
 * Abstract base for an order list row binding: the subclass constructor supplies the row's views,
 * and the subclass fills the order and the click listener, then binds them into those views. The
 * order and listener start null, so a subclass binding before its setters run must cope with both
 * being absent.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.order.data.Order;

/**
 * An order row: reference, amount, date and status.
 */
public abstract class OrderItemBindingBase extends ViewDataBinding {
    public final ImageView ivNavigate;
    public final ConstraintLayout layoutOrder;
    public final View line;
    public final TextView tvAmount;
    public final TextView tvOrderDate;
    public final TextView tvReferenceNumber;
    public final TextView tvStatus;
    /**
     * Single listener for the row; it starts null, and which view it is attached to is left to the
     * subclass.
     */
    protected View.OnClickListener mClickListener;
    protected Order mOrder;

    /**
     * The views arrive in this fixed parameter order from the subclass, which takes them from its
     * inflated layout; localFieldCount passes straight to ViewDataBinding.
     */
    protected OrderItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView ivNavigate, ConstraintLayout layoutOrder, View line, TextView tvAmount,
            TextView tvOrderDate, TextView tvReferenceNumber, TextView tvStatus) {
        super(bindingComponent, root, localFieldCount);
        this.ivNavigate = ivNavigate;
        this.layoutOrder = layoutOrder;
        this.line = line;
        this.tvAmount = tvAmount;
        this.tvOrderDate = tvOrderDate;
        this.tvReferenceNumber = tvReferenceNumber;
        this.tvStatus = tvStatus;
    }
}
