/*
 * Wraps a customer LiveData and the action button's listener for data binding. The signed-in state
 * and the phone text are read from the LiveData's current value on each call, so they are only as
 * fresh as the last binding pass.
 */
package com.raltedor.platformapplication.presentation.account.viewmodel;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.raltedor.platformapplication.repository.db.room.entity.Customer;

/**
 * The customer card of the account page: name, picture and phone, with its action button.
 */
public class CustomerCardViewModel {
    public final LiveData<Customer> customer;
    public final View.OnClickListener actionClickListener;

    public CustomerCardViewModel(LiveData<Customer> customer, View.OnClickListener actionClickListener) {
        this.customer = customer;
        this.actionClickListener = actionClickListener;
    }

    public boolean isSignedIn() {
        return customer.getValue() != null;
    }

    /**
     * Signed out, it gives an empty string instead of reading a customer that is not there.
     */
    public String getNumberText() {
        return isSignedIn() ? customer.getValue().getPhone() : "";
    }
}
