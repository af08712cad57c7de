/*
 * Binds a filter row with two spinners and a container whose visibility follows an expanded flag.
 * Each setter stores its value, sets one bit in dirtyFlags (0x1 expanded, 0x2 first listener, 0x4
 * second listener), notifies the property and requests a rebind. invalidateAll sets 0x8, and every
 * mask in executeBindings includes that bit. executeBindings takes and clears the flags under the
 * lock, then updates only the views whose own bits or the full-rebind bit are set.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.BR;

public class SpinnerFilterBinding extends SpinnerFilterBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_tv, 3);
        sViewsWithIds.put(R.id.spinner_container, 4);
    }

    /**
     * Replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public SpinnerFilterBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // The isVisible id drives setExpanded and the two listener ids map to their own setters;
        // any other id returns false, so the caller knows it wasn't handled.
        if (BR.isVisible == variableId) {
            this.setExpanded((Boolean)variable);
        }
        else if (BR.firstSelectionListener == variableId) {
            this.setFirstSelectionListener((AdapterViewBindingAdapter.OnItemSelected)variable);
        }
        else {
            if (BR.secondSelectionListener != variableId) {
                return false;
            }
            this.setSecondSelectionListener((AdapterViewBindingAdapter.OnItemSelected)variable);
        }
        return true;
    }



    public void setFirstSelectionListener(final AdapterViewBindingAdapter.OnItemSelected firstSelectionListener) {
        this.firstSelectionListener = firstSelectionListener;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(BR.firstSelectionListener);
        super.requestRebind();
    }

    public void setSecondSelectionListener(final AdapterViewBindingAdapter.OnItemSelected secondSelectionListener) {
        this.secondSelectionListener = secondSelectionListener;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(BR.secondSelectionListener);
        super.requestRebind();
    }

    public void setExpanded(final boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(BR.isVisible);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass sets its bit again and schedules another pass, so its change isn't lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final boolean expanded = this.expanded;
        final AdapterViewBindingAdapter.OnItemSelected firstSelectionListener = this.firstSelectionListener;
        final AdapterViewBindingAdapter.OnItemSelected secondSelectionListener = this.secondSelectionListener;
        // 0x9 is the expanded bit plus the full-rebind bit; for example, flags of 0x2 give 0 here
        // and leave visibility alone.
        long maskedDirtyFlags = (dirtyFlags & 0x9L);
        // VISIBLE is only a default; it reaches the view only when the same 0x9 mask is set, so it
        // never overwrites the container otherwise.
        int visibility = View.VISIBLE;
        if (maskedDirtyFlags != 0L) {
            if (maskedDirtyFlags != 0x0L) {
                if (expanded) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (!expanded) {
                visibility = View.GONE;
            }
        }
        maskedDirtyFlags = (dirtyFlags & 0xCL);
        // 0xA and 0xC pair each listener's bit with 0x8, so changing one listener re-installs only
        // that spinner's listener; the two null arguments pass no nothing-selected listener and no
        // attribute-change listener.
        if ((dirtyFlags & 0xAL) != 0x0L) {
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.firstSpinner, firstSelectionListener, null, null);
        }
        if (maskedDirtyFlags != 0L) {
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.secondSpinner, secondSelectionListener, null, null);
        }
        if ((dirtyFlags & 0x9L) != 0x0L) {
            // Expanded shows the container, while collapsed hides it with GONE so it takes no
            // space.
            this.spinnerContainer.setVisibility(visibility);
        }
    }

    private SpinnerFilterBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (Spinner)bindings[1], (Spinner)bindings[2], (ConstraintLayout)bindings[0], (TextView)bindings[3], (ConstraintLayout)bindings[4]);
        this.firstSpinner.setTag(null);
        this.secondSpinner.setTag(null);
        // Unlike the spinners, whose tags are cleared, the container is given the tag "sticky".
        this.spinnerContainer.setTag("sticky");
        this.setRootTag(root);
        this.invalidateAll();
    }
}
