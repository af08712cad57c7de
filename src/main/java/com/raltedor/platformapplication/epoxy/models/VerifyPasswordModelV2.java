/*
 * Epoxy model for the verify_password_v2 layout. On each bind it gives the data binding the
 * lifecycle owner, the view model and the isTextCaps flag.
 */
package com.raltedor.platformapplication.epoxy.models;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.presentation.account.viewmodel.OrderViewModelFactory2;

@EpoxyModelClass(layout = R.layout.verify_password_v2)
public abstract class VerifyPasswordModelV2 extends DataBindingEpoxyModel {
    /**
     * This is assigned directly rather than as an attribute, so changing only this flag does not
     * make Epoxy's diff rebind; it is boxed with Boolean.valueOf at bind time.
     */
    public boolean isTextCaps;
    @EpoxyAttribute
    public LifecycleOwner lifecycleOwner;
    @EpoxyAttribute
    public OrderViewModelFactory2 viewModel;

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        dataBinding.setLifecycleOwner(this.lifecycleOwner);
        dataBinding.setVariable(BR.viewModel, this.viewModel);
        dataBinding.setVariable(BR.isTextCaps, Boolean.valueOf(this.isTextCaps));
    }
}
