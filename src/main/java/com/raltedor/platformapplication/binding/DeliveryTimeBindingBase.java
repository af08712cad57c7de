/*
 * Holds a delivery time row's check box and label, with the DeliveryTime, selection flag and
 * CheckoutSmeViewModel that a subclass binds. It shares that view model type with the delivery day
 * rows.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.checkout.data.DeliveryTime;
import com.raltedor.platformapplication.features.checkout.viewmodel.CheckoutSmeViewModel;

/**
 * A delivery time row: label and check box.
 */
public abstract class DeliveryTimeBindingBase extends ViewDataBinding {
    public final CheckBox checkBox;
    public final TextView deliveryTimeText;
    protected DeliveryTime mDeliveryTime;
    /**
     * Boxed like the day row's flag, so it starts null rather than false.
     */
    protected Boolean mIsSelected;
    protected CheckoutSmeViewModel mViewModel;

    protected DeliveryTimeBindingBase(Object bindingComponent, View root, int localFieldCount,
            CheckBox checkBox, TextView deliveryTimeText) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.deliveryTimeText = deliveryTimeText;
    }
}
