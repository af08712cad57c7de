/*
 * Holds the views of the invoice's column heading row: four heading texts, three guidelines, three
 * vertical dividers and one divider. It has only view references and no bound variables, so a
 * subclass has nothing to set, and every view is fixed once the constructor returns.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * The heading row of an invoice: item, MRP, ordered quantity and amount paid.
 */
public abstract class BaseOrderSummaryBinding extends ViewDataBinding {
    public final View divider;
    public final Guideline guideline;
    public final Guideline guideline2;
    public final Guideline guideline3;
    public final TextView tvItemName;
    public final TextView tvMrp;
    public final TextView tvOrderedQty;
    public final TextView tvYouPay;
    public final View verticalDivider;
    public final View verticalDivider2;
    public final View verticalDivider3;

    /**
     * Arguments are positional and many share a type, so a caller that swaps guideline2 and
     * guideline3, or two of the TextViews, still compiles but binds the wrong view.
     */
    protected BaseOrderSummaryBinding(Object bindingComponent, View root, int localFieldCount, View divider,
            Guideline guideline, Guideline guideline2, Guideline guideline3, TextView tvItemName,
            TextView tvMrp, TextView tvOrderedQty, TextView tvYouPay, View verticalDivider,
            View verticalDivider2, View verticalDivider3) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.tvItemName = tvItemName;
        this.tvMrp = tvMrp;
        this.tvOrderedQty = tvOrderedQty;
        this.tvYouPay = tvYouPay;
        this.verticalDivider = verticalDivider;
        this.verticalDivider2 = verticalDivider2;
        this.verticalDivider3 = verticalDivider3;
    }
}
