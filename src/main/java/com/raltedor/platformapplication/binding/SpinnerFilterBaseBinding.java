/*
 * Abstract base for the my-orders filter binding: the subclass passes in the two spinners and the
 * container views, then fills the expanded flag and one selection listener per spinner. The
 * subclass binds these, so each spinner reports its choice through its own listener and the
 * container follows the expanded flag.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;

/**
 * The my-orders filter: two spinners in a container that shows when expanded.
 */
public abstract class SpinnerFilterBaseBinding extends ViewDataBinding {
    public final Spinner firstSpinner;
    public final Spinner secondSpinner;
    public final ConstraintLayout filterLayout;
    public final TextView filterTv;
    public final ConstraintLayout spinnerContainer;
    /**
     * A primitive flag, so it reads false and is collapsed until a subclass sets it.
     */
    protected boolean expanded;
    /**
     * Separate listeners let each spinner report its choice independently; both start null until
     * set.
     */
    protected AdapterViewBindingAdapter.OnItemSelected firstSelectionListener;
    protected AdapterViewBindingAdapter.OnItemSelected secondSelectionListener;

    /**
     * Views are assigned once to final fields; localFieldCount passes straight to ViewDataBinding.
     */
    protected SpinnerFilterBaseBinding(Object bindingComponent, View root, int localFieldCount,
            Spinner firstSpinner, Spinner secondSpinner, ConstraintLayout filterLayout, TextView filterTv,
            ConstraintLayout spinnerContainer) {
        super(bindingComponent, root, localFieldCount);
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.filterLayout = filterLayout;
        this.filterTv = filterTv;
        this.spinnerContainer = spinnerContainer;
    }
}
