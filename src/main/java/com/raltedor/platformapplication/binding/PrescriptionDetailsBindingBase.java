/*
 * Abstract base holding a prescription-details title view and the Epoxy list beneath it; it keeps
 * no variables of its own, so all content is supplied by the subclass or by code that drives the
 * list.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * The prescription details of an order: a title and an Epoxy list.
 */
public abstract class PrescriptionDetailsBindingBase extends ViewDataBinding {
    public final TextView prescriptionDetailTv;
    public final EpoxyRecyclerView rvPrescriptionDetails;

    /**
     * Both views are final and set once here; localFieldCount passes straight to ViewDataBinding.
     */
    protected PrescriptionDetailsBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView prescriptionDetailTv, EpoxyRecyclerView rvPrescriptionDetails) {
        super(bindingComponent, root, localFieldCount);
        this.prescriptionDetailTv = prescriptionDetailTv;
        this.rvPrescriptionDetails = rvPrescriptionDetails;
    }
}
