/*
 * Declares the binding contract for a checkable filter value: a hint text, a selected flag and a
 * CompoundButton.OnCheckedChangeListener, all left abstract for a concrete subclass.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;

/**
 * A facet value of the fashion filter with its check box; the mapper builds binding.CheckBoxBinding
 * for it.
 */
public abstract class ViewHolderFashionFilterBrandCellBinding extends ViewDataBinding {

    protected ViewHolderFashionFilterBrandCellBinding(Object bindingComponent, View root) {
        // Passes 0 as ViewDataBinding's localFieldCount, so unlike the sibling classes the caller
        // has no count to choose.
        super(bindingComponent, root, 0);
    }

    public abstract void setHint(String hint);

    public abstract void setIsSelected(Boolean isSelected);

    public abstract void setListener(CompoundButton.OnCheckedChangeListener listener);
}
