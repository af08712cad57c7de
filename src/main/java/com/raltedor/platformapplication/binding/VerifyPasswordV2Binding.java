/*
 * Binds the password verification form: the OTP and password fields are tied to the view model's
 * fields, and the action button calls verify. The button's all-caps follows isTextCaps, the only
 * other variable declared.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.presentation.account.viewmodel.OrderViewModelFactory2;

public class VerifyPasswordV2Binding extends FormBinding {
    public VerifyPasswordV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, BR.viewModel, BR.isTextCaps);
    }

    @Override
    protected void bind(View root) {
        // The view model is used without a null check, so it must be set before bind runs.
        OrderViewModelFactory2 viewModel = get(BR.viewModel);
        bindText(root.findViewById(R.id.input_edit_text), viewModel.otp);
        bindText(root.findViewById(R.id.password_edit_text), viewModel.password);
        Button verify = root.findViewById(R.id.action_button);
        // The lambda captures this view model; setting a new one has no effect on the button until
        // bind runs again.
        verify.setOnClickListener(v -> viewModel.verify());
        // Only Boolean.TRUE turns caps on; a null or false value turns them off.
        verify.setAllCaps(Boolean.TRUE.equals(get(BR.isTextCaps)));
    }
}
