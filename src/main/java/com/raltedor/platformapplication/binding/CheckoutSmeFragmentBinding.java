/*
 * Binds the checkout screen's views to a CheckoutSmeViewModel and to a few plain variables, and
 * refreshes only what changed. Setters and LiveData callbacks set bits in mDirtyFlags and then
 * request a rebind. executeBindings later takes those bits and clears them under the object's
 * lock, then updates only the views whose masks match. The view model's nine LiveData fields are
 * observed under local field ids 0 to 8, and each is registered again when its own bit or the
 * view-model bit is set. The coupon input is bound both ways: typing pushes text into couponCode,
 * and couponCode changes are written back to the input.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.features.checkout.viewmodel.CheckoutSmeViewModel;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.generated.callback.ClickHandler;

public class CheckoutSmeFragmentBinding extends CheckoutFragmentBinding implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views with no bound expression to slots 15 to 49 of the bindings array. Slot
     * 0 is the root, and slots 1 to 14 hold the fourteen other views that the constructor untags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.main_layout, 15);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.cl_body, 16);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.cl_slots, 17);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.horizontal_line1, 18);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.tv_delivery_day_slot, 19);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.sv_dateSelectSpinner, 20);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.epoxy_rv_delivery_time_slots, 21);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.cl_coupons, 22);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.iv_coupon_icon, 23);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.tv_coupons_text, 24);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.iv_coupon_applied_right_arrow, 25);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.tv_coupon_status, 26);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.btn_apply_coupon, 27);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.horizontal_line_coupon, 28);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.tv_view_all_coupon, 29);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.horizontal_line2, 30);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.cl_payment, 31);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.price_detail_heading_tv, 32);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.price_heading, 33);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.price_discount_heading_tv, 34);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.tv_coupon_discount, 35);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.shipping_charge_heading, 36);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.tv_total_fashion, 37);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.horizontal_line3, 38);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.cl_total_payable_layout, 39);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.tv_inclusive_of_taxes, 40);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.horizontal_line4, 41);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.cl_payment_mode, 42);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.tv_payment_mode, 43);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.rb_wallet, 44);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.tv_amount_after_wallet_selected, 45);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.iv_online_payment_icon, 46);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.tv_online_text, 47);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.iv_cod_payment_icon, 48);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.tv_cod_text, 49);
    }

    /**
     * Root layout from slot 0, kept here because bindings[0] is not among the views passed to the
     * base constructor.
     */
    @NonNull
    private final ConstraintLayout mRootContainer;
    /**
     * Callback with source id 1, created in the constructor. Each full rebind attaches it to
     * applyCouponButton, and clicks arrive in onClick.
     */
    @Nullable
    private final View.OnClickListener mCallback;
    /**
     * Reverse half of the coupon field's two-way binding: after the input's text changes, it
     * copies the text into viewModel.couponCode. With no view model, or no couponCode LiveData,
     * the typed text goes nowhere. Setting the LiveData raises dirty bit 0x8, and the next pass
     * writes the same text back. TextViewBindingAdapter.setText compares it with the current text
     * and skips equal content, so no loop of edits follows.
     */
    private InverseBindingListener mViewModelTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(couponInput);

            CheckoutSmeViewModel viewModel = CheckoutSmeFragmentBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelCouponCode = viewModel.couponCode;
                boolean viewModelCouponCodeJavaLangObjectNull = (viewModelCouponCode != null);
                if (viewModelCouponCodeJavaLangObjectNull) {
                    viewModelCouponCode.setValue(textString);
                }
            }
        }
    };

    /**
     * One bit per source of change. Bits 0x1 to 0x100 are the nine LiveData fields in local field
     * id order, 0x200 is the view model, 0x400 isCouponApplied, 0x800 clickListener, 0x2000
     * showWallet and 0x8000 a full rebind. The value starts with every bit set until invalidateAll
     * in the constructor replaces it with 0x8000.
     */
    private long mDirtyFlags = -1L;

    public CheckoutSmeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 is the number of view slots, indices 0 to 49, which matches the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    private CheckoutSmeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observable local fields the base class must track. It matches ids 0 to
        // 8 used by onFieldChange and by updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 9
                , (Button) bindings[27]
                , (Button) bindings[14]
                , (ConstraintLayout) bindings[16]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[22]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[31]
                , (ConstraintLayout) bindings[42]
                , (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[39]
                , (EpoxyRecyclerView) bindings[21]
                , (EditText) bindings[5]
                , (View) bindings[18]
                , (View) bindings[30]
                , (View) bindings[38]
                , (View) bindings[41]
                , (View) bindings[28]
                , (ImageView) bindings[48]
                , (ImageView) bindings[25]
                , (ImageView) bindings[23]
                , (ImageView) bindings[46]
                , (ConstraintLayout) bindings[15]
                , (TextView) bindings[32]
                , (TextView) bindings[34]
                , (TextView) bindings[7]
                , (TextView) bindings[33]
                , (TextView) bindings[6]
                , (CheckBox) bindings[44]
                , (ShimmerFrameLayout) bindings[1]
                , (TextView) bindings[36]
                , (TextView) bindings[9]
                , (AppCompatSpinner) bindings[20]
                , (TextView) bindings[45]
                , (TextView) bindings[4]
                , (TextView) bindings[49]
                , (TextView) bindings[35]
                , (TextView) bindings[8]
                , (TextView) bindings[26]
                , (TextView) bindings[24]
                , (TextView) bindings[3]
                , (TextView) bindings[19]
                , (TextView) bindings[10]
                , (TextView) bindings[40]
                , (TextView) bindings[2]
                , (TextView) bindings[47]
                , (TextView) bindings[43]
                , (TextView) bindings[37]
                , (TextView) bindings[11]
                , (TextView) bindings[29]
        );
        // The amount, bold-price and button-state adapters are all reached through
        // mBindingComponent, so a missing component fails here at construction instead of at the
        // first bind.
        this.ensureBindingComponentIsNotNull(com.raltedor.platformapplication.bindings.OrderViewBindingAdapters.class);
        // Clears the tags that mapBindings used to find the bound views. setRootTag below then
        // tags the root so that this binding can be found from it.
        this.applyCouponButton.setTag(null);
        this.walletLabel.setTag(null);
        this.couponAppliedView.setTag(null);
        this.couponInput.setTag(null);
        this.mRootContainer = (ConstraintLayout) bindings[0];
        this.mRootContainer.setTag(null);
        this.walletBalanceView.setTag(null);
        this.totalAmountView.setTag(null);
        this.couponLayout.setTag(null);
        this.shippingChargeView.setTag(null);
        this.placeOrderButton.setTag(null);
        this.couponDiscountValue.setTag(null);
        this.addressView.setTag(null);
        this.payableAmountView.setTag(null);
        this.nameView.setTag(null);
        this.payableAmountBoldView.setTag(null);
        setRootTag(root);
        // Must be assigned in the constructor because the field is final. The full bind that
        // invalidateAll schedules then attaches it to the apply-coupon button.
        this.mCallback = new ClickHandler(this, 1);
        // Replaces the all-ones starting flags with 0x8000. Every mask in executeBindings includes
        // that bit, so the first pass sets every view and registers every LiveData.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bits from setters whose changes are not yet
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8000 alone already satisfies every mask tested in
            // executeBindings.
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Turns a LiveData's local field id, as registered in executeBindings, into its dirty bit.
        // The bit is 1 shifted left by the id, so id 3 (couponCode) sets 0x8 and id 8 (address)
        // sets 0x100. An unknown id returns false and asks for no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCouponDiscount((MediatorLiveData<Double>) object, fieldId);
            case 1:
                return onChangeViewModelTotalAmount((MediatorLiveData<Double>) object, fieldId);
            case 2:
                return onChangeViewModelWalletBalance((LiveData<Double>) object, fieldId);
            case 3:
                return onChangeViewModelCouponCode((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelName((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelShippingAmount((MutableLiveData<Double>) object, fieldId);
            case 6:
                return onChangeViewModelPayableAmount((MutableLiveData<Double>) object, fieldId);
            case 7:
                return onChangeViewModelPlacingOrder((MutableLiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeViewModelAddress((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCouponDiscount(MediatorLiveData<Double> viewModelCouponDiscount, int fieldId) {
        // Only fieldId 0 marks the field dirty. Returning true tells the base class a rebind is
        // needed; any other fieldId changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalAmount(MediatorLiveData<Double> viewModelTotalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWalletBalance(LiveData<Double> viewModelWalletBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCouponCode(MutableLiveData<String> viewModelCouponCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(MutableLiveData<String> viewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShippingAmount(MutableLiveData<Double> viewModelShippingAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPayableAmount(MutableLiveData<Double> viewModelPayableAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPlacingOrder(MutableLiveData<Boolean> viewModelPlacingOrder, int fieldId) {
        // Bit 0x80 drives only the button-state adapter for placeOrderButton.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddress(MutableLiveData<String> viewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each known id is routed to its setter, and an unknown id returns false so the caller
        // knows this layout has no such variable. isCouponApplied, showWallet and
        // codPaymentSelected are cast to Boolean and unboxed into boolean parameters, so passing
        // null for any of them throws NullPointerException.
        if (BR.vm == variableId) {
            setViewModel((CheckoutSmeViewModel) variable);
        } else if (BR.isCouponApplied == variableId) {
            setIsCouponApplied((Boolean) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.order == variableId) {
            setOrder((Order) variable);
        } else if (BR.showWallet == variableId) {
            setShowWallet((Boolean) variable);
        } else if (BR.codPaymentSelected == variableId) {
            setCodPaymentSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CheckoutSmeViewModel viewModel) {
        // Bit 0x200 is part of every LiveData mask. A new view model therefore moves all nine
        // registrations from the old view model's LiveData to the new ones on the next pass, and
        // their values are read again.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setIsCouponApplied(boolean isCouponApplied) {
        // Bit 0x400 affects only the visibility of couponAppliedView.
        this.isCouponApplied = isCouponApplied;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.isCouponApplied);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Bit 0x800 attaches this listener to placeOrderButton. The apply-coupon button uses
        // mCallback instead.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public void setOrder(@Nullable Order order) {
        // Only stores the field: no dirty bit is set and no rebind is requested.
        this.order = order;
    }

    @Override
    public void setShowWallet(boolean showWallet) {
        // Bit 0x2000 reaches walletLabel's visibility through mask 0xa000.
        this.showWallet = showWallet;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.showWallet);
        super.requestRebind();
    }

    public void setCodPaymentSelected(boolean codPaymentSelected) {
        // Only stores the field, like setOrder.
        this.codPaymentSelected = codPaymentSelected;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while views are being updated then sets fresh bits for the next pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckoutSmeViewModel viewModel = this.viewModel;
        boolean isCouponApplied = this.isCouponApplied;
        View.OnClickListener clickListener = this.clickListener;
        boolean showWallet = this.showWallet;
        // Defaults that apply when the view model or a LiveData is missing or holds null.
        // safeUnbox gives 0 for the amounts and false for placingOrder, and the strings stay null,
        // so zero and null reach the views and adapters.
        boolean isPlaceOrderButtonDisable = false;
        int couponAppliedViewVisibility = 0;
        int walletViewVisibility = 0;
        String couponCode = null;
        String name = null;
        String address = null;
        double walletBalance = 0;
        double couponDiscount = 0;
        double totalPayable = 0;
        double shippingCharge = 0;
        double payableAmount = 0;
        // 0x83ff covers the full-rebind bit, the view-model bit and the nine LiveData bits. Each
        // block below tests its own bit together with 0x200 and 0x8000.
        if ((dirtyFlags & 0x83ffL) != 0) {
            if ((dirtyFlags & 0x8201L) != 0) {
                MediatorLiveData<Double> viewModelCouponDiscount = viewModel != null ? viewModel.couponDiscount : null;
                // Registers under id 0, so later couponDiscount changes call onFieldChange with
                // localFieldId 0. Passing null removes any earlier registration for that id.
                updateLiveDataRegistration(0, viewModelCouponDiscount);
                couponDiscount = ViewDataBinding.safeUnbox(viewModelCouponDiscount != null ? viewModelCouponDiscount.getValue() : null);
            }
            if ((dirtyFlags & 0x8202L) != 0) {
                MediatorLiveData<Double> viewModelTotalAmount = viewModel != null ? viewModel.totalAmount : null;
                updateLiveDataRegistration(1, viewModelTotalAmount);
                totalPayable = ViewDataBinding.safeUnbox(viewModelTotalAmount != null ? viewModelTotalAmount.getValue() : null);
            }
            if ((dirtyFlags & 0x8204L) != 0) {
                LiveData<Double> viewModelWalletBalance = viewModel != null ? viewModel.walletBalance : null;
                updateLiveDataRegistration(2, viewModelWalletBalance);
                walletBalance = ViewDataBinding.safeUnbox(viewModelWalletBalance != null ? viewModelWalletBalance.getValue() : null);
            }
            // Example: typing a coupon sets only 0x8. Then 0x8 & 0x8208 is non-zero here and at
            // the setText further down, while every amount block is skipped.
            if ((dirtyFlags & 0x8208L) != 0) {
                MutableLiveData<String> viewModelCouponCode = viewModel != null ? viewModel.couponCode : null;
                updateLiveDataRegistration(3, viewModelCouponCode);
                if (viewModelCouponCode != null) {
                    couponCode = viewModelCouponCode.getValue();
                }
            }
            if ((dirtyFlags & 0x8210L) != 0) {
                MutableLiveData<String> viewModelName = viewModel != null ? viewModel.name : null;
                updateLiveDataRegistration(4, viewModelName);
                if (viewModelName != null) {
                    name = viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0x8220L) != 0) {
                MutableLiveData<Double> viewModelShippingCharge = viewModel != null ? viewModel.shippingAmount : null;
                updateLiveDataRegistration(5, viewModelShippingCharge);
                shippingCharge = ViewDataBinding.safeUnbox(viewModelShippingCharge != null ? viewModelShippingCharge.getValue() : null);
            }
            if ((dirtyFlags & 0x8240L) != 0) {
                MutableLiveData<Double> viewModelPayableAmount = viewModel != null ? viewModel.payableAmount : null;
                updateLiveDataRegistration(6, viewModelPayableAmount);
                payableAmount = ViewDataBinding.safeUnbox(viewModelPayableAmount != null ? viewModelPayableAmount.getValue() : null);
            }
            if ((dirtyFlags & 0x8280L) != 0) {
                // placingOrder is read as the flag that disables the place-order button.
                MutableLiveData<Boolean> viewModelIsPlacingOrder = viewModel != null ? viewModel.placingOrder : null;
                updateLiveDataRegistration(7, viewModelIsPlacingOrder);
                isPlaceOrderButtonDisable = ViewDataBinding.safeUnbox(viewModelIsPlacingOrder != null ? viewModelIsPlacingOrder.getValue() : null);
            }
            if ((dirtyFlags & 0x8300L) != 0) {
                MutableLiveData<String> viewModelAddress = viewModel != null ? viewModel.address : null;
                updateLiveDataRegistration(8, viewModelAddress);
                if (viewModelAddress != null) {
                    address = viewModelAddress.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            if ((dirtyFlags & 0x8400L) != 0) {
                dirtyFlags |= isCouponApplied ? 0x80000L : 0x40000L;
            }
            // true gives VISIBLE; false gives GONE, which also removes the view from layout.
            couponAppliedViewVisibility = isCouponApplied ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            if ((dirtyFlags & 0xa000L) != 0) {
                dirtyFlags |= showWallet ? 0x20000L : 0x10000L;
            }
            // Same rule for walletLabel, driven by showWallet through mask 0xa000 (0x2000 |
            // 0x8000).
            walletViewVisibility = showWallet ? View.VISIBLE : View.GONE;
        }
        // Only a full rebind attaches the coupon click callback and the text watcher, since
        // neither depends on any variable.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.applyCouponButton.setOnClickListener(mCallback);
            TextViewBindingAdapter.setTextWatcher(this.couponInput, null, null, null, mViewModelTextWatcher);
        }
        if ((dirtyFlags & 0x8280L) != 0) {
            // Runs when placingOrder (0x80) or the view model changes. With no view model the flag
            // passed is false.
            mBindingComponent.getOrderViewBindingAdapters().disableButtonStateAnimator(placeOrderButton, isPlaceOrderButtonDisable);
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            this.walletLabel.setVisibility(walletViewVisibility);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            this.couponAppliedView.setVisibility(couponAppliedViewVisibility);
        }
        if ((dirtyFlags & 0x8208L) != 0) {
            // Writes couponCode into the input; equal text is skipped, which keeps the cursor in
            // place while typing.
            TextViewBindingAdapter.setText(this.couponInput, couponCode);
        }
        if ((dirtyFlags & 0x8204L) != 0) {
            mBindingComponent.getOrderViewBindingAdapters().setAmountText(walletBalanceView, walletBalance);
        }
        if ((dirtyFlags & 0x8202L) != 0) {
            mBindingComponent.getOrderViewBindingAdapters().setAmountText(totalAmountView, totalPayable);
        }
        if ((dirtyFlags & 0x8220L) != 0) {
            mBindingComponent.getOrderViewBindingAdapters().setAmountText(shippingChargeView, shippingCharge);
        }
        // Mask 0x8800 covers a clickListener change or a full rebind. A null listener removes the
        // previous one from the button.
        if ((dirtyFlags & 0x8800L) != 0) {
            this.placeOrderButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x8201L) != 0) {
            mBindingComponent.getOrderViewBindingAdapters().setAmountText(couponDiscountValue, couponDiscount);
        }
        if ((dirtyFlags & 0x8300L) != 0) {
            TextViewBindingAdapter.setText(this.addressView, address);
        }
        // One payableAmount value feeds both the plain amount view and the bold price view in the
        // same step, so the two never differ.
        if ((dirtyFlags & 0x8240L) != 0) {
            mBindingComponent.getOrderViewBindingAdapters().setAmountText(payableAmountView, payableAmount);
            mBindingComponent.getOrderViewBindingAdapters().setBoldPrice(payableAmountBoldView, payableAmount);
        }
        if ((dirtyFlags & 0x8210L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, name);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        CheckoutSmeViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {
            viewModel.fetchCheckout();
        }
    }

}
