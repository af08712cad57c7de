package com.raltedor.platformapplication.presentation.account.viewmodel;

/**
 * The sign-in form's state: the phone country code last used, or null.
 */
public class CartItemViewModelFactory {
    private String phoneCode;

    public String getPhoneCode() {
        return phoneCode;
    }
}
