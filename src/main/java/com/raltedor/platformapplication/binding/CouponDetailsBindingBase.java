/*
 * Holds one coupon row: code, description, maximum discount, saving and validity texts, an applied
 * icon and the layout of the apply button. It also holds the applied flag, click listener and
 * FashionCoupon that a subclass binds into them. The thirteen view references are fixed at
 * construction, and the three variables are held for a subclass to set.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.checkout.data.FashionCoupon;

/**
 * A coupon row: code, description, validity and an Apply button.
 */
public abstract class CouponDetailsBindingBase extends ViewDataBinding {
    public final ConstraintLayout applyButtonLayout;
    public final View horizontalLine1;
    public final ImageView appliedIcon;
    public final ConstraintLayout layoutCouponDetails;
    public final ConstraintLayout layoutOrder;
    public final TextView maxDiscountVal;
    public final TextView tvApply;
    public final TextView tvCouponDescription;
    public final TextView tvCouponCode;
    public final TextView tvMaxDiscount;
    public final TextView tvSaving;
    public final TextView tvValidity;
    public final TextView tvValidityDate;
    /**
     * A primitive, so a row counts as not applied (false) until a subclass sets it, and it can
     * never be null.
     */
    protected boolean mIsApplied;
    protected View.OnClickListener mClickListener;
    protected FashionCoupon mCoupon;

    /**
     * Eight TextViews arrive one after another, so swapping tvValidity and tvValidityDate, for
     * example, still compiles but puts each text in the other's view. Keep this order in step with
     * the assignments.
     */
    protected CouponDetailsBindingBase(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout applyButtonLayout, View horizontalLine1, ImageView appliedIcon,
            ConstraintLayout layoutCouponDetails, ConstraintLayout layoutOrder, TextView maxDiscountVal,
            TextView tvApply, TextView tvCouponDescription, TextView tvCouponCode, TextView tvMaxDiscount,
            TextView tvSaving, TextView tvValidity, TextView tvValidityDate) {
        super(bindingComponent, root, localFieldCount);
        this.applyButtonLayout = applyButtonLayout;
        this.horizontalLine1 = horizontalLine1;
        this.appliedIcon = appliedIcon;
        this.layoutCouponDetails = layoutCouponDetails;
        this.layoutOrder = layoutOrder;
        this.maxDiscountVal = maxDiscountVal;
        this.tvApply = tvApply;
        this.tvCouponDescription = tvCouponDescription;
        this.tvCouponCode = tvCouponCode;
        this.tvMaxDiscount = tvMaxDiscount;
        this.tvSaving = tvSaving;
        this.tvValidity = tvValidity;
        this.tvValidityDate = tvValidityDate;
    }
}
