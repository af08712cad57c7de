package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.raltedor.platformapplication.BR;

public class SignupPageV2Binding extends RootBinding {
    public SignupPageV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, BR.viewModel, BR.signInClick, BR.isTextCaps);
    }
}
