/*
 * Binds a static layout: a ConstraintLayout root plus four divider views, three guidelines and
 * four text views, all found by view id and handed to the base class, with no data shaping any
 * view. The dirty flags only serve the binding lifecycle: invalidateAll sets bit 1 and requests a
 * rebind, and executeBindings clears the flags without touching any view, after which
 * hasPendingBindings reports false.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltedor.groceryguru.R;

public class OrderSummaryBinding extends BaseOrderSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    private final ConstraintLayout mRootView;
    private long mDirtyFlags = -1L;

    static {
        INCLUDES = null;
        // Maps each view id to its slot in the 12-entry array from mapBindings, so views with no
        // binding expression can still be found; slot 0 is the root.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.divider, 1);
        VIEWS_WITH_IDS.put(R.id.vertical_divider, 2);
        VIEWS_WITH_IDS.put(R.id.vertical_divider_2, 3);
        VIEWS_WITH_IDS.put(R.id.vertical_divider_3, 4);
        VIEWS_WITH_IDS.put(R.id.guideline, 5);
        VIEWS_WITH_IDS.put(R.id.guideline2, 6);
        VIEWS_WITH_IDS.put(R.id.guideline3, 7);
        VIEWS_WITH_IDS.put(R.id.tv_item_name, 8);
        VIEWS_WITH_IDS.put(R.id.tv_mrp, 9);
        VIEWS_WITH_IDS.put(R.id.tv_ordered_qty, 10);
        VIEWS_WITH_IDS.put(R.id.tv_you_pay, 11);
    }

    public OrderSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    private OrderSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The slots are passed in the base constructor's order, not slot
        // order, so the divider at slot 1 comes first and the dividers at slots 2 to 4 come after
        // the guidelines and text views.
        super(bindingComponent, root, 0, (View) bindings[1],
                (Guideline) bindings[5],
                (Guideline) bindings[6],
                (Guideline) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (View) bindings[2],
                (View) bindings[3],
                (View) bindings[4]);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a pending pass only so hasPendingBindings returns true until
            // executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and its value ignored, since no variable affects any view here.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, so hasPendingBindings turns false; no view needs updating.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
