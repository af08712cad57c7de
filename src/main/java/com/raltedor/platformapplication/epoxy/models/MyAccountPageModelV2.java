package com.raltedor.platformapplication.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.raltedor.platformapplication.presentation.account.viewmodel.CustomerCardViewModel;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;

public abstract class MyAccountPageModelV2 extends DataBindingEpoxyModel {
    public Customer customer;
    public LifecycleOwner lifecycleOwner;
    public View.OnClickListener signOut;
    public CustomerCardViewModel viewModel;

    /**
     * Customer, view model and sign-out listener go to the binding as they are, null included.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        // Without a lifecycle owner, LiveData in the layout is not observed.
        dataBinding.setLifecycleOwner(this.lifecycleOwner);
        dataBinding.setVariable(47, this.customer);
        dataBinding.setVariable(192, this.viewModel);
        dataBinding.setVariable(173, this.signOut);
    }
}
