/*
 * Binds the CustomAlertDialogWithTwoIvV2 layout by passing the binding component and root view
 * straight to RootBinding.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CustomAlertDialogWithTwoIvV2Binding extends RootBinding {
    public CustomAlertDialogWithTwoIvV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
