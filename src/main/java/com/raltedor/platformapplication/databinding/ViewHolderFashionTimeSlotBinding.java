/*
 * Declares the binding contract for a fashion checkout delivery slot: a DeliveryTime, a boxed
 * selected flag and the CheckoutSmeViewModel itself are set through abstract setters. The cell is
 * handed the view model rather than a separate click listener.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.checkout.data.DeliveryTime;
import com.raltedor.platformapplication.features.checkout.viewmodel.CheckoutSmeViewModel;

/**
 * A delivery time slot of the fashion checkout.
 */
public abstract class ViewHolderFashionTimeSlotBinding extends ViewDataBinding {

    protected ViewHolderFashionTimeSlotBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setDeliverySlotTime(DeliveryTime deliverySlotTime);

    public abstract void setIsSelected(Boolean isSelected);

    public abstract void setVm(CheckoutSmeViewModel vm);
}
