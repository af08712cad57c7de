/*
 * Binds a single CheckBox to three values: a checked state, a text string and a change listener.
 * Each setter stores its value, ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and pushes only the matching
 * values to the view. invalidateAll replaces the bits with 0x10, which every mask in
 * executeBindings includes, so it refreshes all three.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltedor.platformapplication.BR;

public class CheckBoxBinding extends CheckBoxBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per bound value; 0x10 requests a full rebind.
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    public CheckBoxBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array: slot 0 is the root ConstraintLayout and slot 1 the
        // CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the base constructor gets a count of 0, so
        // there is never a field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id not listed, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        switch (variableId) {
            case BR.title:
                setLabel((String) variable);
                break;
            case BR.hint:
                setHint((String) variable);
                break;
            case BR.isSelected:
                // Passing null for isSelected throws a NullPointerException when the Boolean is
                // unboxed for the boolean parameter.
                setChecked((Boolean) variable);
                break;
            case BR.listener:
                setListener((CompoundButton.OnCheckedChangeListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public void setHint(String hint) {
        this.mHint = hint;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    public void setChecked(boolean checked) {
        this.mChecked = checked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    public void setListener(CompoundButton.OnCheckedChangeListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setLabel(String label) {
        this.mLabel = label;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during the view updates sets
        // a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checked = this.mChecked;
        String javaLangStringHint = this.mHint;
        CompoundButton.OnCheckedChangeListener listener = this.mListener;
        long dirtyFlagsAnd0x12 = dirtyFlags & 0x12L;
        long dirtyFlagsAnd0x14 = dirtyFlags & 0x14L;
        // Each mask pairs a value's bit with 0x10. After setHint alone the flags are 0x2, so only
        // the 0x12 test passes and just the text is reset; after invalidateAll all three tests
        // pass.
        if ((dirtyFlags & 0x11L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        if (dirtyFlagsAnd0x12 != 0) {
            // The hint string is applied as the CheckBox's text, not as its hint.
            TextViewBindingAdapter.setText(this.checkBox, javaLangStringHint);
        }
        if (dirtyFlagsAnd0x14 != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, listener, null);
        }
    }

    private CheckBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]
        );
        this.checkBox.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Sets 0x10 so the first pass writes all three values to the view.
        invalidateAll();
    }
}
