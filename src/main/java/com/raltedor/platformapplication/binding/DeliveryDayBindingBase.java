/*
 * Holds a delivery day row's indicator view and two texts, plus the DeliveryDay, selection flag
 * and CheckoutSmeViewModel that a subclass binds. The checkout page binding uses the same view
 * model type.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.checkout.data.DeliveryDay;
import com.raltedor.platformapplication.features.checkout.viewmodel.CheckoutSmeViewModel;

/**
 * A delivery day row: indicator, day name and date.
 */
public abstract class DeliveryDayBindingBase extends ViewDataBinding {
    public final View viewIndicator;
    public final TextView tvDayName;
    public final TextView tvDeliveryDay;
    protected DeliveryDay mDay;
    /**
     * A boxed Boolean, so the selection may be null as well as true or false, and it starts null.
     */
    protected Boolean mIsSelected;
    protected CheckoutSmeViewModel mViewModel;

    protected DeliveryDayBindingBase(Object bindingComponent, View root, int localFieldCount,
            View viewIndicator, TextView tvDayName, TextView tvDeliveryDay) {
        super(bindingComponent, root, localFieldCount);
        this.viewIndicator = viewIndicator;
        this.tvDayName = tvDayName;
        this.tvDeliveryDay = tvDeliveryDay;
    }
}
