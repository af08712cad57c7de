/*
 * Epoxy model that inflates change_password_v1 and, on each bind, hands the lifecycle owner, the
 * ChangePasswordViewModel and a focus-change listener to the layout's data binding.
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
import com.raltedor.platformapplication.presentation.account.viewmodel.ChangePasswordViewModel;

@EpoxyModelClass(layout = R.layout.change_password_v1)
public abstract class ChangePasswordModelV1 extends DataBindingEpoxyModel {
    /**
     * This is not an Epoxy attribute, so callers assign it directly and it does not count in the
     * generated model's equality; a new listener alone will not make Epoxy's diff rebind.
     */
    public View.OnFocusChangeListener focusChangeListener;
    @EpoxyAttribute
    public LifecycleOwner lifecycleOwner;
    @EpoxyAttribute
    public ChangePasswordViewModel viewModel;

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        dataBinding.setLifecycleOwner(this.lifecycleOwner);
        dataBinding.setVariable(BR.viewModel, this.viewModel);
        dataBinding.setVariable(BR.focusChangeListener, this.focusChangeListener);
    }
}
