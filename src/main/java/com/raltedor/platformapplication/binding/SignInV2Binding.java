/*
 * Extends the sign-in binding: after the parent wires the fields and listeners, the action
 * button's all-caps is set from isTextCaps. Only Boolean.TRUE turns caps on; a null or false value
 * turns them off.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.BR;

public class SignInV2Binding extends SignInV1Binding {
    public SignInV2Binding(DataBindingComponent bindingComponent, View root) {
        // Declares isTextCaps in place of signUpText in the parent's variable set.
        super(bindingComponent, root, BR.viewModel, BR.signUpClick, BR.forgotPasswordClick, BR.isTextCaps);
    }

    @Override
    protected void bind(View root) {
        super.bind(root);
        ((Button) root.findViewById(R.id.action_button)).setAllCaps(Boolean.TRUE.equals(get(BR.isTextCaps)));
    }
}
