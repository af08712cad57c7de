/*
 * Binds the sign-in form: the contact and password fields are tied to the view model's fields, the
 * action button calls signIn, and the forgot-password and sign-up texts get the listeners that
 * were set for them. The variables it reads are the ones declared in its constructor.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.presentation.account.viewmodel.CartItemViewModelFactory;

public class SignInV1Binding extends FormBinding {
    public SignInV1Binding(DataBindingComponent bindingComponent, View root) {
        // The public constructor declares four variables: the view model, two click listeners and
        // the sign-up text. Subclasses pass their own set through the protected constructor
        // instead.
        this(bindingComponent, root, BR.viewModel, BR.signUpClick, BR.forgotPasswordClick, BR.signUpText);
    }

    protected SignInV1Binding(DataBindingComponent bindingComponent, View root, int... variableIds) {
        super(bindingComponent, root, variableIds);
    }

    @Override
    protected void bind(View root) {
        // The view model is dereferenced below without a null check, so it must be set before bind
        // runs.
        CartItemViewModelFactory viewModel = get(BR.viewModel);
        bindText(root.findViewById(R.id.input_edit_text), viewModel.contact);
        bindText(root.findViewById(R.id.password_edit_text), viewModel.password);
        // The lambda captures this view model, so a later change of view model takes effect only
        // when bind runs again.
        root.findViewById(R.id.action_button).setOnClickListener(v -> viewModel.signIn());
        root.findViewById(R.id.forgot_password_text).setOnClickListener(get(BR.forgotPasswordClick));
        TextView signUp = root.findViewById(R.id.sign_up_text);
        signUp.setOnClickListener(get(BR.signUpClick));
        String signUpText = get(BR.signUpText);
        // A null sign-up text leaves the layout's own text in place rather than clearing it.
        if (signUpText != null) signUp.setText(signUpText);
    }
}
