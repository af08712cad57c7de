package com.raltedor.platformapplication.epoxy.models;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.platformapplication.presentation.account.viewmodel.OrderViewModelFactory2;

public abstract class VerifyPasswordModelV2 extends DataBindingEpoxyModel {
    public boolean isTextCaps;
    public LifecycleOwner lifecycleOwner;
    public OrderViewModelFactory2 viewModel;

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        // Without a lifecycle owner, LiveData read by the layout is not observed and the views
        // stop updating.
        dataBinding.setLifecycleOwner(this.lifecycleOwner);
        dataBinding.setVariable(192, this.viewModel);
        dataBinding.setVariable(97, Boolean.valueOf(this.isTextCaps));
    }
}
