/*
 * Binds one delivery-day row. The day fills two text views through the order adapters. The
 * selection flag picks a filled or hollow circle for the indicator. A tap on the row passes the
 * current day to the view model's selectDeliveryDay. Setters set dirty bits and request a rebind,
 * and executeBindings writes only the views whose bits are set. onClick reads the view model and
 * day from the fields when the tap happens, so it uses the latest values even if no rebind has
 * run.
 */
package com.raltedor.platformapplication.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.bindings.OrderViewBindingAdapters;
import com.raltedor.platformapplication.features.checkout.data.DeliveryDay;
import com.raltedor.platformapplication.features.checkout.viewmodel.CheckoutSmeViewModel;
import com.raltedor.platformapplication.generated.callback.ClickHandler;

public class DeliveryDayItemBinding extends DeliveryDayBindingBase implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 1 is isSelected, bit 2 the view model, bit 4 the day and bit 8 a full refresh.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRoot;
    @Nullable
    private final View.OnClickListener mCallback;

    public DeliveryDayItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DeliveryDayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Fails while the binding is built if the binding component is missing, because
        // executeBindings takes the order adapters from it.
        ensureBindingComponentIsNotNull(OrderViewBindingAdapters.class);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.viewIndicator.setTag(null);
        this.tvDayName.setTag(null);
        this.tvDeliveryDay.setTag(null);
        setRootTag(root);
        // The handler gets this binding and callback id 1; onClick below does not look at the id.
        this.mCallback = new ClickHandler(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in the 0x8, 0x9 and 0xc masks, so a full refresh attaches the listener and
            // rewrites the indicator and both day texts.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            // A null value is accepted here; executeBindings treats null as false.
            setIsSelected((Boolean) variable);
        } else if (BR.vm == variableId) {
            setViewModel((CheckoutSmeViewModel) variable);
        } else if (BR.day == variableId) {
            setDay((DeliveryDay) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDay(@Nullable DeliveryDay day) {
        this.mDay = day;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.day);
        super.requestRebind();
    }

    public void setIsSelected(@Nullable Boolean isSelected) {
        this.mIsSelected = isSelected;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    public void setViewModel(@Nullable CheckoutSmeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 is in none of the masks that executeBindings tests, so a new view model writes
            // no view; onClick reads the field when the row is tapped.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public final void onClick(int _internalCallbackNum, View callbackArg_0) {
        CheckoutSmeViewModel viewModel = this.mViewModel;
        DeliveryDay day = this.mDay;
        // With no view model the tap is dropped; a null day is passed on as it is.
        boolean hasViewModel = (viewModel) != null;

        if (hasViewModel) {
            viewModel.selectDeliveryDay(day);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.Boolean isSelected = this.mIsSelected;
        Drawable indicatorDrawable = null;
        DeliveryDay day = this.mDay;

        if ((dirtyFlags & 0x9L) != 0) {

            // safeUnbox turns null into false, so an unset selection shows the hollow circle.
            boolean isSelectedBoolean = ViewDataBinding.safeUnbox(isSelected);
            if ((dirtyFlags & 0x9L) != 0) {
                if (isSelectedBoolean) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

            Context context;
            int drawableRes;
            if (isSelectedBoolean) {
                context = this.viewIndicator.getContext();
                drawableRes = R.drawable.circle_filled;
            } else {
                context = this.viewIndicator.getContext();
                drawableRes = R.drawable.circle_hollow;
            }
            // Both branches take the context from the indicator itself; only the drawable resource
            // differs.
            indicatorDrawable = AppCompatResources.getDrawable(context, drawableRes);
        }

        // Only invalidateAll sets bit 8, so the listener is attached on a full refresh and not on
        // every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mRoot.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewIndicator, indicatorDrawable);
        }
        // Mask 0xc is the day bit 4 or the full-refresh bit 8; for example, setDay alone leaves
        // the flags at 4, so only the two day texts are rewritten and the indicator keeps its
        // drawable.
        if ((dirtyFlags & 0xcL) != 0) {
            mBindingComponent.getOrderViewBindingAdapters().setDayName(this.tvDayName, day);
            mBindingComponent.getOrderViewBindingAdapters().setDeliveryDayText(this.tvDeliveryDay, day);
        }
    }

}
