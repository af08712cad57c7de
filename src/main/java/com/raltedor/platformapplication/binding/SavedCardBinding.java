/*
 * Binds one saved-card row. A Card supplies the brand icon and the number text, and a click
 * listener is attached to the whole card layout. Bits 0x1 (card) and 0x2 (listener), plus 0x4 from
 * invalidateAll, decide what executeBindings refreshes.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.features.hyperpay.data.Card;

public class SavedCardBinding extends SavedCardBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the change label is located by id, in slot 3. Slots 0 to 2 are the bound views that
        // the constructor untags.
        sViewsWithIds.put(R.id.tv_change, 3);
    }

    private long mDirtyFlags = -1L;

    public SavedCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 view slots, indices 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SavedCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // The brand icon is set through an adapter on mBindingComponent, so a missing component
        // fails here instead of at the first bind.
        this.ensureBindingComponentIsNotNull(com.raltedor.platformapplication.bindings.OrderViewBindingAdapters.class);
        this.cardLayout.setTag(null);
        this.cardBrandIcon.setTag(null);
        this.cardNumberText.setTag(null);
        setRootTag(root);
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
            // 0x4 is part of both masks, 0x5 and 0x6, so a full rebind refreshes the icon, the
            // number text and the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.card == variableId) {
            setCard((Card) variable);
        } else if (BR.cardClickListener == variableId) {
            setCardClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCard(@Nullable Card card) {
        this.card = card;
        synchronized (this) {
            // Bit 0x1 refreshes only the icon and the number; the listener is left as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }

    public void setCardClickListener(@Nullable View.OnClickListener cardClickListener) {
        this.cardClickListener = cardClickListener;
        synchronized (this) {
            // Bit 0x2 refreshes only the listener; the card views keep their values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cardClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Card card = this.card;
        String cardCardBrand = null;
        String cardNumber = null;
        View.OnClickListener cardClickListener = this.cardClickListener;
        if ((dirtyFlags & 0x5L) != 0) {
            // A null card leaves brand and number null, and both nulls are still passed on below,
            // so values from an earlier card are not kept.
            if (card != null) {
                cardCardBrand = card.getCardBrand();
                cardNumber = card.getNumber();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener removes any earlier one from the card layout.
            this.cardLayout.setOnClickListener(cardClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            mBindingComponent.getOrderViewBindingAdapters().setCardBrandIcon(cardBrandIcon, cardCardBrand);
            TextViewBindingAdapter.setText(this.cardNumberText, cardNumber);
        }
    }

}
