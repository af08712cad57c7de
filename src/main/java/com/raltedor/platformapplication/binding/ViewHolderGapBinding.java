/*
 * Sets the gap row's minimum height on each bind from display density, picking the larger size
 * when isFashion is true.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.raltedor.platformapplication.BR;

/**
 * The space after a section, taller in the fashion theme.
 */
public class ViewHolderGapBinding extends com.raltedor.platformapplication.databinding.ViewHolderGapBinding {

    public ViewHolderGapBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void bind() {
        float density = getRoot().getResources().getDisplayMetrics().density;
        // Height is 24 or 8 dp times density, truncated to whole pixels; at density 2.75 that
        // gives 66 or 22 px.
        getRoot().setMinimumHeight((int) ((Boolean.TRUE.equals(get(BR.isFashion)) ? 24 : 8) * density));
    }
}
