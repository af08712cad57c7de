package com.raltedor.platformapplication.presentation.account.viewmodel;

import android.text.Editable;
import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

/**
 * The forgot-password form: an email or a phone number, as the check box says.
 */
public class ContactInputPresenter {
    public final MutableLiveData<String> inputText = new MutableLiveData<>("");
    private boolean isEmail;

    public void onInputChanged(Editable text) {
        inputText.setValue(text.toString());
    }

    public void onCheckChanged(CompoundButton button, boolean checked) {
        isEmail = checked;
    }

    public void onSubmitClick() {
    }
}
