/*
 * Declares the second address radio selection binding over RootBinding; its constructor forwards
 * the binding component and root unchanged.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHolderSelectAddressRadioV2Binding extends RootBinding {
    public ViewHolderSelectAddressRadioV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
