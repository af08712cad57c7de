/*
 * Keeps the three password fields in LiveData, updated by text-change handlers bound in the
 * layout. On the click it checks that the new password and its confirmation match, and only then
 * calls ProductDao.changePassword through BackgroundTask.load. A mismatch and the server's answer
 * arrive through the same response LiveData, so one observer on the page covers both. The injected
 * Context is used here to read the mismatch message.
 */
package com.raltedor.platformapplication.presentation.account.viewmodel;

import android.content.Context;
import android.text.Editable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.concurrent.task.base.BackgroundTask;
import com.raltedor.platformapplication.repository.db.room.dao.ProductDao;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;
import com.raltedor.platformapplication.repository.webservice.model.Response;

import javax.inject.Inject;

/**
 * The change-password form: the three fields as typed; the new password is sent once confirmed.
 */
public class ChangePasswordViewModel extends ViewModel {
    /**
     * Starts empty like the other two fields, so the check in onChangePasswordClicked never calls
     * equals on null.
     */
    public final MutableLiveData<String> oldPassword = new MutableLiveData<>("");
    public final MutableLiveData<String> newPassword = new MutableLiveData<>("");
    public final MutableLiveData<String> confirmPassword = new MutableLiveData<>("");
    public final MutableLiveData<Response<Customer>> response = new MutableLiveData<>();
    private String titleText = "";
    private final ProductDao customerRepository;
    private final Context context;

    @Inject
    public ChangePasswordViewModel(ProductDao customerRepository, Context context) {
        this.customerRepository = customerRepository;
        this.context = context;
    }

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
        // The strings are compared exactly, with no trimming, so "abc" and "abc " count as
        // different.
        if (!newPassword.getValue().equals(confirmPassword.getValue())) {
            // setValue delivers the error at once and needs the main thread. The return means no
            // request is sent.
            response.setValue(Response.error(new IllegalArgumentException(context.getString(R.string.passwords_do_not_match))));
            return;
        }
        // The old password is not checked here; it is only passed on with the new one.
        BackgroundTask.load(response, () -> customerRepository.changePassword(oldPassword.getValue(), newPassword.getValue()));
    }
}
