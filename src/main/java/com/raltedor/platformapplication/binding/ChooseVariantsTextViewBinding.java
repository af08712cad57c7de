/*
 * Binds the choose-variants text view by forwarding the binding component and root view to
 * RootBinding.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ChooseVariantsTextViewBinding extends RootBinding {
    public ChooseVariantsTextViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
