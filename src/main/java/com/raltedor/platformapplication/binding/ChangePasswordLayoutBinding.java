/*
 * Holds the change-password form's three EditTexts, four labels and button, plus the all-caps
 * flag, click listener and ChangePasswordViewModel that a subclass binds to them. The view
 * references are fixed at construction, and the three variables start null until the subclass sets
 * them.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.presentation.account.viewmodel.ChangePasswordViewModel;

/**
 * The change-password form: old, new and confirmed password and a button.
 */
public abstract class ChangePasswordLayoutBinding extends ViewDataBinding {
    public final Button changePasswordButton;
    public final TextView confirmPasswordTv;
    public final EditText confirmPasswordEditText;
    public final EditText newPasswordEditText;
    public final EditText oldPasswordEditText;
    public final TextView newPasswordTv;
    public final TextView oldPasswordTv;
    public final TextView yourNewPasswordTv;
    /**
     * A boxed Boolean, so besides true and false it can be null, which is also its starting value.
     */
    protected Boolean mAllCapsEnabled;
    protected View.OnClickListener mClickListener;
    protected ChangePasswordViewModel mViewModel;

    /**
     * The three EditTexts arrive in the order confirm, new, old. Because they share a type, a
     * swapped argument still compiles but wires the wrong field.
     */
    protected ChangePasswordLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            Button changePasswordButton, TextView confirmPasswordTv, EditText confirmPasswordEditText,
            EditText newPasswordEditText, EditText oldPasswordEditText, TextView newPasswordTv,
            TextView oldPasswordTv, TextView yourNewPasswordTv) {
        super(bindingComponent, root, localFieldCount);
        this.changePasswordButton = changePasswordButton;
        this.confirmPasswordTv = confirmPasswordTv;
        this.confirmPasswordEditText = confirmPasswordEditText;
        this.newPasswordEditText = newPasswordEditText;
        this.oldPasswordEditText = oldPasswordEditText;
        this.newPasswordTv = newPasswordTv;
        this.oldPasswordTv = oldPasswordTv;
        this.yourNewPasswordTv = yourNewPasswordTv;
    }
}
