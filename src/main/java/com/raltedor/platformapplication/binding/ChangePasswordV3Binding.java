/*
 * Reuses ChangePasswordBinding2 for a further layout, forwarding the binding component and root
 * view and declaring nothing new.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// The same form as change_password_v2, in another layout.
public class ChangePasswordV3Binding extends ChangePasswordBinding2 {
    public ChangePasswordV3Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
