package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHolderItemsInOrderV2Binding extends RootBinding {
    public ViewHolderItemsInOrderV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
