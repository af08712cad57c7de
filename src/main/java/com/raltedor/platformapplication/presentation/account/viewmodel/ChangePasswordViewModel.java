package com.raltedor.platformapplication.presentation.account.viewmodel;

import android.text.Editable;

import androidx.lifecycle.MutableLiveData;

/**
 * The change-password form: the three fields as typed.
 */
public class ChangePasswordViewModel {
    public final MutableLiveData<String> oldPassword = new MutableLiveData<>("");
    public final MutableLiveData<String> newPassword = new MutableLiveData<>("");
    public final MutableLiveData<String> confirmPassword = new MutableLiveData<>("");
    private String titleText = "";

    public String getTitleText() {
        return titleText;
    }

    public void onOldPasswordChanged(Editable text) {
        oldPassword.setValue(text.toString());
    }

    public void onNewPasswordChanged(Editable text) {
        newPassword.setValue(text.toString());
    }

    public void onConfirmPasswordChanged(Editable text) {
        confirmPassword.setValue(text.toString());
    }

    public void onChangePasswordClicked() {
    }
}
