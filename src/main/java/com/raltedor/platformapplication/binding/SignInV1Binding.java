package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.raltedor.platformapplication.BR;

public class SignInV1Binding extends RootBinding {
    public SignInV1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                BR.viewModel, BR.signUpClick, BR.forgotPasswordClick, BR.isVisible, BR.signUpText, BR.countryValue, BR.isEmail);
    }
}
