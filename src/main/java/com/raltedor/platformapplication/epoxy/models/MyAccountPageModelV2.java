/*
 * Epoxy model for the my_account_page_v2 layout that gives its data binding the lifecycle owner, a
 * Customer, a CustomerCardViewModel and a sign-out click listener on every bind.
 */
package com.raltedor.platformapplication.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.presentation.account.viewmodel.CustomerCardViewModel;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;

@EpoxyModelClass(layout = R.layout.my_account_page_v2)
public abstract class MyAccountPageModelV2 extends DataBindingEpoxyModel {
    /**
     * This is the only field here not marked as an attribute. It is set directly, left out of the
     * generated model's equality, and passed to the layout as is, null included.
     */
    public Customer customer;
    @EpoxyAttribute
    public LifecycleOwner lifecycleOwner;
    @EpoxyAttribute
    public View.OnClickListener signOut;
    @EpoxyAttribute
    public CustomerCardViewModel viewModel;

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        dataBinding.setLifecycleOwner(this.lifecycleOwner);
        dataBinding.setVariable(BR.customer, this.customer);
        dataBinding.setVariable(BR.viewModel, this.viewModel);
        dataBinding.setVariable(BR.signOut, this.signOut);
    }
}
