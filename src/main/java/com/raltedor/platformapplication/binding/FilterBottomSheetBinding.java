/*
 * Binds the filter bottom sheet's views. Its only variable is the apply click listener, which is
 * attached to btnApply. With no observable fields, the bits in mDirtyFlags come only from
 * setClickListener (0x1) and invalidateAll (0x2). executeBindings attaches the listener again
 * whenever either bit is set.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.platformapplication.BR;

public class FilterBottomSheetBinding extends FilterBottomSheetBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with ids but no bound expression fill slots 2 to 25. Slot 0 is the root and slot 1
        // the apply button, the two views the constructor untags.
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.cl_app_bar, 2);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.sv_scroll_view, 3);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.bottom_sheet, 4);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.tv_price_text, 5);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.et_min_price, 6);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.et_max_price, 7);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.tv_min_max_invalid_warning, 8);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.separator1, 9);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.cl_category_filter, 10);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.tv_category_text, 11);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.et_search_category, 12);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.cl_recycler_view, 13);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.rv_category_recycler_view, 14);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.tv_more_category_button, 15);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.separator2, 16);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.cl_brand_filter, 17);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.tv_brands_text, 18);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.et_search_brands, 19);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.cl_brand_recycler_view, 20);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.rv_brand_recycler_view, 21);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.tv_more_brand_button, 22);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.separator3, 23);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.btn_clear_all, 24);
        sViewsWithIds.put(com.raltedor.groceryguru.R.id.iv_close, 25);
    }

    @NonNull
    private final ConstraintLayout mRootContainer;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FilterBottomSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 view slots, indices 0 to 25, matching the highest slot in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FilterBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[4]
                , (Button) bindings[1]
                , (Button) bindings[24]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[20]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[13]
                , (EditText) bindings[7]
                , (EditText) bindings[6]
                , (EditText) bindings[19]
                , (EditText) bindings[12]
                , (ImageView) bindings[25]
                , (EpoxyRecyclerView) bindings[21]
                , (EpoxyRecyclerView) bindings[14]
                , (View) bindings[9]
                , (View) bindings[16]
                , (View) bindings[23]
                , (ScrollView) bindings[3]
                , (TextView) bindings[18]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[22]
                , (TextView) bindings[15]
                , (TextView) bindings[5]
        );
        // Clears the tag mapBindings used to find the apply button. setRootTag then tags the root
        // so that this binding can be found from it.
        this.btnApply.setTag(null);
        this.mRootContainer = (ConstraintLayout) bindings[0];
        this.mRootContainer.setTag(null);
        setRootTag(root);
        // First pass: 0x2 matches mask 0x3, so the listener, still null unless already set, is
        // attached.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is ever registered here, so any callback is ignored and no
        // rebind is requested.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout variable id is applyClickListener, but it is stored through setClickListener.
        // Any other id returns false.
        if (BR.applyClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x1, which the 0x3 mask in executeBindings catches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.applyClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock, so a listener set during a
        // pass is bound on the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Either bit attaches the listener again. A null listener removes any earlier one from
        // btnApply.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnApply.setOnClickListener(clickListener);
        }
    }

}
