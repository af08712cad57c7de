package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.raltedor.platformapplication.BR;

public class ForgotPasswordV2Binding extends RootBinding {
    public ForgotPasswordV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, BR.viewModel, BR.isEmail, BR.isTextCaps, BR.typeText);
    }
}
