/*
 * Holds one CheckBox together with the checked state, hint, label and change listener that a
 * subclass applies to it.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;

/**
 * A labelled check box.
 */
public abstract class CheckBoxBindingBase extends ViewDataBinding {
    public final CheckBox checkBox;
    /**
     * A primitive boolean, so it starts false and can never be null, unlike the String and
     * listener fields.
     */
    protected boolean mChecked;
    protected String mHint;
    protected String mLabel;
    protected CompoundButton.OnCheckedChangeListener mListener;

    protected CheckBoxBindingBase(Object bindingComponent, View root, int localFieldCount,
            CheckBox checkBox) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
    }
}
