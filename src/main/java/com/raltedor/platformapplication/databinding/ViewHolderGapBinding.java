/*
 * Binds a spacer through CellBinding with the single id isFashion; setIsFashion forwards its boxed
 * Boolean value to set.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;

import com.raltedor.platformapplication.BR;

/**
 * The space after a section, taller in the fashion theme.
 */
public abstract class ViewHolderGapBinding extends CellBinding {

    protected ViewHolderGapBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 1, BR.isFashion);
    }

    public void setIsFashion(Boolean isFashion) {
        set(BR.isFashion, isFashion);
    }
}
