/*
 * Binds one delivery-slot row: a checkbox whose state follows a nullable Boolean, a label built by
 * OrderViewBindingAdapters from a DeliveryTime, and a click on the root that asks
 * CheckoutSmeViewModel to select that time. Setters OR bits 0x1 (selected), 0x2 (view model) or
 * 0x4 (delivery time) into mDirtyFlags, and 0x8 marks a full refresh. The view-model bit is in no
 * mask that executeBindings tests, because the view model is read only when a click happens. The
 * click reaches onClick through the ClickHandler built in the constructor.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.features.checkout.data.DeliveryTime;
import com.raltedor.platformapplication.features.checkout.viewmodel.CheckoutSmeViewModel;

public class DeliveryTimeBinding extends DeliveryTimeBindingBase implements com.raltedor.platformapplication.generated.callback.ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes
            = null;
    private static final SparseIntArray sViewsWithIds
            = null;
    private final ConstraintLayout mRootLayout;
    /**
     * One listener object is kept for the row's life and attached only on a full refresh.
     */
    private final View.OnClickListener mCallback11;
    private long mDirtyFlags = -1;

    public DeliveryTimeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DeliveryTimeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // The label is produced by getOrderViewBindingAdapters() on the binding component, so that
        // component has to be available.
        ensureBindingComponentIsNotNull(com.raltedor.platformapplication.bindings.OrderViewBindingAdapters.class);

        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.checkBox.setTag(null);
        this.deliveryTimeText.setTag(null);

        setRootTag(root);

        // Source id 1 comes back to onClick. It is the only callback here.
        this.mCallback11 = new com.raltedor.platformapplication.generated.callback.ClickHandler(this, 1);
        // Invalidation comes after the callback is created, so the first full pass attaches a
        // non-null listener to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.isSelected == variableId) {
            // A null Boolean is accepted here; executeBindings turns it into false before it
            // reaches the checkbox.
            setIsSelected((java.lang.Boolean) variable);
        } else if (BR.vm == variableId) {
            setViewModel((com.raltedor.platformapplication.features.checkout.viewmodel.CheckoutSmeViewModel) variable);
        } else if (BR.deliverySlotTime == variableId) {
            setDeliveryTime((com.raltedor.platformapplication.features.checkout.data.DeliveryTime) variable);
        } else {
            bindingVariableSet = false;
        }
        return bindingVariableSet;
    }

    public void setDeliveryTime(@Nullable com.raltedor.platformapplication.features.checkout.data.DeliveryTime DeliveryTime) {
        this.mDeliveryTime = DeliveryTime;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.deliverySlotTime);
        super.requestRebind();
    }

    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.raltedor.platformapplication.features.checkout.viewmodel.CheckoutSmeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // The fields are read when the click happens, so the latest setter values are used even if
        // no rebind has run yet. With no view model the click does nothing; a null deliveryTime is
        // passed on as is.
        CheckoutSmeViewModel viewModel = mViewModel;
        DeliveryTime deliveryTime = mDeliveryTime;

        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.selectDeliveryTime(deliveryTime);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.Boolean isSelected = mIsSelected;
        DeliveryTime deliveryTime = mDeliveryTime;
        boolean isSelectedBooleanUnbox = false;

        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns null into false, so an unset selection shows an unchecked box.
            isSelectedBooleanUnbox = ViewDataBinding.safeUnbox(isSelected);
        }

        // Only a full refresh attaches the listener, because it is the same object every time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mRootLayout.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, isSelectedBooleanUnbox);
        }
        // 0xc is the delivery-time bit plus full refresh. The adapter receives the DeliveryTime
        // even when it is null.
        if ((dirtyFlags & 0xcL) != 0) {
            mBindingComponent.getOrderViewBindingAdapters().setDeliveryTimeLabel(this.deliveryTimeText, deliveryTime);
        }
    }
}
