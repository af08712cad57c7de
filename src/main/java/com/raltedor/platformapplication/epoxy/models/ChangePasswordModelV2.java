package com.raltedor.platformapplication.epoxy.models;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.platformapplication.presentation.account.viewmodel.ChangePasswordViewModel;

public abstract class ChangePasswordModelV2 extends DataBindingEpoxyModel {
    public boolean isTextCaps;
    public LifecycleOwner lifecycleOwner;
    public ChangePasswordViewModel viewModel;

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        // Without a lifecycle owner, LiveData read by the layout is not observed and the views
        // stop updating.
        dataBinding.setLifecycleOwner(this.lifecycleOwner);
        dataBinding.setVariable(192, this.viewModel);
        // isTextCaps is a primitive, so the binding always gets a non-null Boolean.
        dataBinding.setVariable(97, Boolean.valueOf(this.isTextCaps));
    }
}
