/*
 * Abstract base for the past-items page binding. It holds only the current item, which starts
 * null, and each subclass's setItem stores an item and binds it.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.prescription.model.PrescriptionItemModel;

/**
 * The past-items page.
 */
public abstract class SingleContainerBindingBase extends ViewDataBinding {
    protected PrescriptionItemModel mItem;

    protected SingleContainerBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Each implementation decides how a null item is shown.
     */
    public abstract void setItem(PrescriptionItemModel item);
}
