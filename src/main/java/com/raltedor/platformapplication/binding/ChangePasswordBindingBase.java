/*
 * Holds the change-password page, whose content is a single EpoxyRecyclerView stored once at
 * construction. The page declares no bound variables, so everything shown comes from the models
 * set on that list.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * The change-password page: one Epoxy list.
 */
public abstract class ChangePasswordBindingBase extends ViewDataBinding {
    public final EpoxyRecyclerView changePasswordEpoxy;

    protected ChangePasswordBindingBase(Object bindingComponent, View root, int localFieldCount,
            EpoxyRecyclerView changePasswordEpoxy) {
        super(bindingComponent, root, localFieldCount);
        this.changePasswordEpoxy = changePasswordEpoxy;
    }
}
