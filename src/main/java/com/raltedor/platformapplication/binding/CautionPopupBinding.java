/*
 * Binds the caution popup, forwarding the binding component and root view to RootBinding
 * unchanged.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CautionPopupBinding extends RootBinding {
    public CautionPopupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
