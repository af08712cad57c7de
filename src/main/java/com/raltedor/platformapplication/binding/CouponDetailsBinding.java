/*
 * Shows one coupon with its code, description and formatted expiry date, plus an apply button
 * whose look switches between an applied and an unapplied state. Setters store the coupon, the
 * applied flag or the click listener and OR bits 0x4, 0x1 or 0x2 into mDirtyFlags; 0x8 marks a
 * full refresh. executeBindings reads and clears the flags under the lock, works out the button
 * and text values for the dirty groups, then writes each view group only when its mask matches.
 * Description text comes from OrderViewBindingAdapters through the binding component.
 */
package com.raltedor.platformapplication.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.bindings.DateUtils;
import com.raltedor.platformapplication.features.checkout.data.FashionCoupon;

public class CouponDetailsBinding extends CouponDetailsBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes
            = null;
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    static {
        // These seven ids fill slots 7 to 13. The views in them get no bound values here and are
        // only handed to the base class.
        sViewsWithIds.put(R.id.layout_order, 7);
        sViewsWithIds.put(R.id.tv_saving, 8);
        sViewsWithIds.put(R.id.layout_coupon_details, 9);
        sViewsWithIds.put(R.id.tv_validity, 10);
        sViewsWithIds.put(R.id.tv_max_discount, 11);
        sViewsWithIds.put(R.id.max_discount_val, 12);
        sViewsWithIds.put(R.id.horizontal_line1, 13);
    }

    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags = -1;

    public CouponDetailsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: slot 0 is the root and slots 1 to 13 are the views passed to the base
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private CouponDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.view.View) bindings[13]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
        );
        // executeBindings calls getOrderViewBindingAdapters() on the component for the
        // description, so that component has to be available.
        ensureBindingComponentIsNotNull(com.raltedor.platformapplication.bindings.OrderViewBindingAdapters.class);

        this.applyButtonLayout.setTag(null);
        this.appliedIcon.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvApply.setTag(null);
        this.tvCouponDescription.setTag(null);
        this.tvCouponCode.setTag(null);
        this.tvValidityDate.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask executeBindings tests for writing views (0x9, 0xa, 0xc), so
            // this refreshes all bound views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean bindingVariableSet = true;
        // The isSelected variable id feeds setIsApplied. The value is cast to Boolean and unboxed
        // into a primitive parameter, so a null value throws NullPointerException.
        if (BR.isSelected == variableId) {
            setIsApplied((java.lang.Boolean) variable);
        } else if (BR.couponClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.coupon == variableId) {
            setCoupon((com.raltedor.platformapplication.features.checkout.data.FashionCoupon) variable);
        } else {
            bindingVariableSet = false;
        }
        return bindingVariableSet;
    }

    public void setCoupon(@Nullable com.raltedor.platformapplication.features.checkout.data.FashionCoupon Coupon) {
        this.mCoupon = Coupon;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }

    /**
     * Takes a primitive, so the applied state is always true or false; there is no unknown state.
     */
    public void setIsApplied(boolean IsApplied) {
        this.mIsApplied = IsApplied;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.couponClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean isApplied = mIsApplied;
        android.view.View.OnClickListener clickListener = mClickListener;
        FashionCoupon coupon = mCoupon;
        int appliedIconVisibility = 0;
        int applyTextColor = 0;
        Drawable applyButtonBackground = null;
        java.lang.String applyText = null;
        java.lang.String couponGetCoupon = null;
        java.lang.String couponExpiryOn = null;
        java.lang.String formattedExpiryOn = null;

        // 0x9 is the applied bit plus full refresh. The extra bits ORed just below are above every
        // mask that this method tests later.
        if ((dirtyFlags & 0x9L) != 0) {
            if (isApplied) {
                dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x800L;
            } else {
                dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x400L;
            }

            // Each of these four values is one of two fixed choices. Example: isApplied true gives
            // the bordered light drawable, checked_color, "Applied" and a VISIBLE icon. False
            // gives the white rounded drawable, black, "Apply" and GONE, which takes the icon out
            // of the layout.
            applyButtonBackground = AppCompatResources.getDrawable(this.applyButtonLayout.getContext(), ((isApplied) ? (com.raltedor.groceryguru.R.drawable.button_fashion_theme_color_border_light_bg) : (com.raltedor.groceryguru.R.drawable.rounded_corner_2_white_bg)));
            applyTextColor = ViewDataBinding.getColorFromResource(this.tvApply, ((isApplied) ? (com.raltedor.groceryguru.R.color.checked_color) : (com.raltedor.groceryguru.R.color.black)));
            applyText = ((isApplied) ? ("Applied") : ("Apply"));
            appliedIconVisibility = ((isApplied) ? (View.VISIBLE) : (View.GONE));
        }

        // 0xc is the coupon bit plus full refresh. With a null coupon, both the code and the
        // expiry stay null.
        if ((dirtyFlags & 0xcL) != 0) {
            if (coupon != null) {
                couponGetCoupon = coupon.getCoupon();
                couponExpiryOn = coupon.getExpiryOn();
            }
            // DateUtils.formatDate is called even when the coupon is null, with a null argument.
            formattedExpiryOn = DateUtils.formatDate(couponExpiryOn);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setBackground(this.applyButtonLayout, applyButtonBackground);
            this.appliedIcon.setVisibility(appliedIconVisibility);
            TextViewBindingAdapter.setText(this.tvApply, applyText);
            this.tvApply.setTextColor(applyTextColor);
        }
        // 0xa is the listener bit plus full refresh. The listener goes on the whole button layout,
        // not on the text.
        if ((dirtyFlags & 0xaL) != 0) {
            this.applyButtonLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The adapter gets the whole coupon object, which may be null, and builds the
            // description text itself.
            mBindingComponent.getOrderViewBindingAdapters().setCouponDescription(this.tvCouponDescription, coupon);
            TextViewBindingAdapter.setText(this.tvCouponCode, couponGetCoupon);
            TextViewBindingAdapter.setText(this.tvValidityDate, formattedExpiryOn);
        }
    }

}
