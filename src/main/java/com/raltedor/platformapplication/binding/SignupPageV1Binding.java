/*
 * Binds the sign-up form: the name, email, phone and password fields are tied to the view model's
 * fields, the action button calls signUp, and the sign-in text gets the listener set for it. The
 * variables it reads are the ones declared in its constructor.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.presentation.account.viewmodel.OrderViewModelFactory;

public class SignupPageV1Binding extends FormBinding {
    public SignupPageV1Binding(DataBindingComponent bindingComponent, View root) {
        // The public constructor declares the view model, the sign-in listener and the sign-up
        // text; subclasses pass their own set through the protected constructor.
        this(bindingComponent, root, BR.viewModel, BR.signInClick, BR.signUpText);
    }

    protected SignupPageV1Binding(DataBindingComponent bindingComponent, View root, int... variableIds) {
        super(bindingComponent, root, variableIds);
    }

    @Override
    protected void bind(View root) {
        // The view model is dereferenced without a null check, so it must be set before bind runs.
        OrderViewModelFactory viewModel = get(BR.viewModel);
        bindText(root.findViewById(R.id.name_edit_text), viewModel.name);
        bindText(root.findViewById(R.id.email_edit_text), viewModel.email);
        // The phone number goes into the same input_edit_text id that the sign-in form uses for
        // its contact field.
        bindText(root.findViewById(R.id.input_edit_text), viewModel.phone);
        bindText(root.findViewById(R.id.password_edit_text), viewModel.password);
        Button signUp = root.findViewById(R.id.action_button);
        signUp.setOnClickListener(v -> viewModel.signUp());
        String signUpText = get(BR.signUpText);
        // A null text keeps the button's layout text; only a non-null value replaces it.
        if (signUpText != null) signUp.setText(signUpText);
        root.findViewById(R.id.sign_in_text).setOnClickListener(get(BR.signInClick));
    }
}
