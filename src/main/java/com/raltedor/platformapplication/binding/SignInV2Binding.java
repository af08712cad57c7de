package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.raltedor.platformapplication.BR;

public class SignInV2Binding extends RootBinding {
    public SignInV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                BR.viewModel, BR.signUpClick, BR.forgotPasswordClick, BR.countryValue, BR.isEmail, BR.isTextCaps);
    }
}
