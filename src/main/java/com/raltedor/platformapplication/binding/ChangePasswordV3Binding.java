package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.raltedor.platformapplication.BR;

public class ChangePasswordV3Binding extends RootBinding {
    public ChangePasswordV3Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, BR.viewModel, BR.isTextCaps);
    }
}
