/*
 * Holds every view of the checkout page together with the checkout view model, coupon and wallet
 * flags, click listener and order that drive them. Most views are passed in by the subclass
 * constructor, but the wallet layout and the online and COD payment buttons are looked up by id in
 * the root instead. The four abstract setters leave the binding of their variables to the
 * subclass. The payment and address setters act on views directly, so they take effect at once and
 * need no binding pass.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.features.checkout.viewmodel.CheckoutSmeViewModel;
import com.raltedor.platformapplication.features.order.data.Order;

/**
 * The fashion checkout: delivery slots, coupons, price details, wallet and payment mode.
 */
public abstract class CheckoutFragmentBinding extends ViewDataBinding {
    public final Button applyCouponButton;
    public final Button placeOrderButton;
    public final ConstraintLayout clBody;
    public final ConstraintLayout couponAppliedView;
    public final ConstraintLayout clCoupons;
    public final ConstraintLayout couponLayout;
    public final ConstraintLayout clPayment;
    public final ConstraintLayout clPaymentMode;
    public final ConstraintLayout clSlots;
    public final ConstraintLayout clTotalPayableLayout;
    /**
     * An Epoxy list, so the delivery time rows it shows come from models set on it, not from views
     * held in this class.
     */
    public final EpoxyRecyclerView deliveryTimeList;
    public final EditText couponInput;
    public final View horizontalLine1;
    public final View horizontalLine2;
    public final View horizontalLine3;
    public final View horizontalLine4;
    public final View horizontalLineCoupon;
    public final ImageView codPaymentIcon;
    public final ImageView couponAppliedIcon;
    public final ImageView ivCouponIcon;
    public final ImageView onlinePaymentIcon;
    public final ConstraintLayout contentView;
    public final TextView priceDetailHeadingTv;
    public final TextView couponDiscountLabel;
    public final TextView couponDiscountValue;
    public final TextView priceHeading;
    public final TextView totalAmountView;
    public final CheckBox walletCheckBox;
    public final ShimmerFrameLayout loadingView;
    public final TextView shippingChargeHeading;
    public final TextView shippingChargeView;
    public final AppCompatSpinner deliveryDaySpinner;
    public final TextView remainingAmountText;
    public final TextView walletBalanceView;
    public final TextView codPaymentText;
    public final TextView tvCouponDiscount;
    public final TextView walletLabel;
    public final TextView couponMessage;
    public final TextView tvCouponsText;
    public final TextView addressView;
    public final TextView tvDeliveryDaySlot;
    public final TextView payableAmountView;
    public final TextView tvInclusiveOfTaxes;
    public final TextView nameView;
    public final TextView onlinePaymentText;
    public final TextView tvPaymentMode;
    public final TextView tvTotalFashion;
    public final TextView payableAmountBoldView;
    public final TextView viewCouponsButton;
    /**
     * These three are not constructor arguments. The constructor finds them by id, so each one is
     * null if the root holds no view with that id.
     */
    public final View walletLayout;
    public final View onlinePaymentButton;
    public final View codPaymentButton;
    /**
     * The two boolean flags start false and the object fields start null. viewModel,
     * isCouponApplied, clickListener and showWallet change only through the abstract setters a
     * subclass implements.
     */
    protected CheckoutSmeViewModel viewModel;
    protected boolean isCouponApplied;
    protected View.OnClickListener clickListener;
    protected Order order;
    protected boolean showWallet;
    protected boolean codPaymentSelected;

    /**
     * Arguments are positional and dozens share the TextView, ConstraintLayout or View type, so a
     * caller that swaps two of them still compiles and wires the wrong view. Keep this order in
     * step with the field assignments below.
     */
    protected CheckoutFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            Button applyCouponButton, Button placeOrderButton, ConstraintLayout clBody,
            ConstraintLayout couponAppliedView, ConstraintLayout clCoupons, ConstraintLayout couponLayout,
            ConstraintLayout clPayment, ConstraintLayout clPaymentMode, ConstraintLayout clSlots,
            ConstraintLayout clTotalPayableLayout, EpoxyRecyclerView deliveryTimeList, EditText couponInput,
            View horizontalLine1, View horizontalLine2, View horizontalLine3, View horizontalLine4,
            View horizontalLineCoupon, ImageView codPaymentIcon, ImageView couponAppliedIcon,
            ImageView ivCouponIcon, ImageView onlinePaymentIcon, ConstraintLayout contentView,
            TextView priceDetailHeadingTv, TextView couponDiscountLabel, TextView couponDiscountValue,
            TextView priceHeading, TextView totalAmountView, CheckBox walletCheckBox,
            ShimmerFrameLayout loadingView, TextView shippingChargeHeading, TextView shippingChargeView,
            AppCompatSpinner deliveryDaySpinner, TextView remainingAmountText, TextView walletBalanceView,
            TextView codPaymentText, TextView tvCouponDiscount, TextView walletLabel, TextView couponMessage,
            TextView tvCouponsText, TextView addressView, TextView tvDeliveryDaySlot,
            TextView payableAmountView, TextView tvInclusiveOfTaxes, TextView nameView,
            TextView onlinePaymentText, TextView tvPaymentMode, TextView tvTotalFashion,
            TextView payableAmountBoldView, TextView viewCouponsButton) {
        super(bindingComponent, root, localFieldCount);
        this.applyCouponButton = applyCouponButton;
        this.placeOrderButton = placeOrderButton;
        this.clBody = clBody;
        this.couponAppliedView = couponAppliedView;
        this.clCoupons = clCoupons;
        this.couponLayout = couponLayout;
        this.clPayment = clPayment;
        this.clPaymentMode = clPaymentMode;
        this.clSlots = clSlots;
        this.clTotalPayableLayout = clTotalPayableLayout;
        this.deliveryTimeList = deliveryTimeList;
        this.couponInput = couponInput;
        this.horizontalLine1 = horizontalLine1;
        this.horizontalLine2 = horizontalLine2;
        this.horizontalLine3 = horizontalLine3;
        this.horizontalLine4 = horizontalLine4;
        this.horizontalLineCoupon = horizontalLineCoupon;
        this.codPaymentIcon = codPaymentIcon;
        this.couponAppliedIcon = couponAppliedIcon;
        this.ivCouponIcon = ivCouponIcon;
        this.onlinePaymentIcon = onlinePaymentIcon;
        this.contentView = contentView;
        this.priceDetailHeadingTv = priceDetailHeadingTv;
        this.couponDiscountLabel = couponDiscountLabel;
        this.couponDiscountValue = couponDiscountValue;
        this.priceHeading = priceHeading;
        this.totalAmountView = totalAmountView;
        this.walletCheckBox = walletCheckBox;
        this.loadingView = loadingView;
        this.shippingChargeHeading = shippingChargeHeading;
        this.shippingChargeView = shippingChargeView;
        this.deliveryDaySpinner = deliveryDaySpinner;
        this.remainingAmountText = remainingAmountText;
        this.walletBalanceView = walletBalanceView;
        this.codPaymentText = codPaymentText;
        this.tvCouponDiscount = tvCouponDiscount;
        this.walletLabel = walletLabel;
        this.couponMessage = couponMessage;
        this.tvCouponsText = tvCouponsText;
        this.addressView = addressView;
        this.tvDeliveryDaySlot = tvDeliveryDaySlot;
        this.payableAmountView = payableAmountView;
        this.tvInclusiveOfTaxes = tvInclusiveOfTaxes;
        this.nameView = nameView;
        this.onlinePaymentText = onlinePaymentText;
        this.tvPaymentMode = tvPaymentMode;
        this.tvTotalFashion = tvTotalFashion;
        this.payableAmountBoldView = payableAmountBoldView;
        this.viewCouponsButton = viewCouponsButton;
        // findViewById searches the root and its descendants and returns null for a missing id.
        // The ids come from the groceryguru R class, so the layout inflated into root must declare
        // wallet_layout, online_payment_button and cod_payment_button for the payment setters to
        // work.
        walletLayout = root.findViewById(R.id.wallet_layout);
        onlinePaymentButton = root.findViewById(R.id.online_payment_button);
        codPaymentButton = root.findViewById(R.id.cod_payment_button);
    }

    /**
     * Left to the subclass; this class itself never calls it or reads viewModel.
     */
    public abstract void setViewModel(CheckoutSmeViewModel viewModel);

    /**
     * Left to the subclass, like the other three abstract setters, and isCouponApplied stays false
     * until it is called.
     */
    public abstract void setIsCouponApplied(boolean isCouponApplied);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setShowWallet(boolean showWallet);

    /**
     * Shows the online payment button for true and hides it for false. GONE rather than INVISIBLE
     * means a hidden button frees its space in the layout. The call needs onlinePaymentButton to
     * be non-null, so the id must have been found in root.
     */
    public void setIsOnlinePaymentEnabled(boolean isOnlinePaymentEnabled) {
        onlinePaymentButton.setVisibility(isOnlinePaymentEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Follows the same rule for the COD button: true gives VISIBLE and false gives GONE. The two
     * setters are independent, so passing false to both hides both payment choices.
     */
    public void setIsCodEnabled(boolean isCodEnabled) {
        codPaymentButton.setVisibility(isCodEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Puts the listener on the address text, so a tap on the address runs it, and passing null
     * removes any listener set before.
     */
    public void setChangeAddressListener(View.OnClickListener changeAddressListener) {
        addressView.setOnClickListener(changeAddressListener);
    }
}
