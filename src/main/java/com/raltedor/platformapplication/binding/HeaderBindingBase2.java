/*
 * Base binding for a list section header, holding its header text view plus protected slots for
 * the header text and a click listener that this class neither sets nor reads.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A list section header.
 */
public abstract class HeaderBindingBase2 extends ViewDataBinding {
    public final TextView tvHeader;
    protected String mHeaderText;
    protected View.OnClickListener mClickListener;

    protected HeaderBindingBase2(Object bindingComponent, View root, int localFieldCount, TextView tvHeader) {
        super(bindingComponent, root, localFieldCount);
        this.tvHeader = tvHeader;
    }
}
