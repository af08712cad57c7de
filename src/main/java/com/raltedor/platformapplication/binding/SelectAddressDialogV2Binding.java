/*
 * Holds the select-address dialog's root; no variable ids are passed, so setVariable always
 * returns false.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SelectAddressDialogV2Binding extends RootBinding {
    public SelectAddressDialogV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
