/*
 * Adds a caps flag and a label text to the contact-input binding, applying both to views at once
 * and passing every other variable to ContactInputBinding.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.BR;

// The contact input of forgot_password_v1, with a label naming what to type and a caps option.
public class ForgotPasswordV2Binding extends ContactInputBinding {
    public ForgotPasswordV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The caps value is unboxed, so it must be a non-null Boolean; it reaches actionButton
        // immediately rather than in executeBindings.
        if (variableId == BR.isTextCaps) {
            actionButton.setAllCaps((Boolean) variable);
        } else if (variableId == BR.typeText) {
            ((TextView) getRoot().findViewById(R.id.type_text)).setText((String) variable);
        } else {
            // Other ids return ContactInputBinding's answer, while the two handled here always
            // return true.
            return super.setVariable(variableId, variable);
        }
        return true;
    }
}
