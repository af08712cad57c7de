package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHolderPaymentDetailRowV2Binding extends RootBinding {
    public ViewHolderPaymentDetailRowV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
