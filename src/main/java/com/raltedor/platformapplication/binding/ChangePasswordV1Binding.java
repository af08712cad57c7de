package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.raltedor.platformapplication.BR;

public class ChangePasswordV1Binding extends RootBinding {
    public ChangePasswordV1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, BR.viewModel, BR.focusChangeListener);
    }
}
