/*
 * Holds the code and the new password of the verify step. email, phone and countryCode are public
 * and must be set by the caller before verify, since nothing here fills them. verify sends all
 * five values to ProductDao.verifyPassword through BackgroundTask.load, with the answer in
 * response.
 */
package com.raltedor.platformapplication.presentation.account.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.raltedor.platformapplication.concurrent.task.base.BackgroundTask;
import com.raltedor.platformapplication.repository.db.room.dao.ProductDao;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;
import com.raltedor.platformapplication.repository.webservice.model.Response;

import javax.inject.Inject;

/**
 * The verify-password form: the code sent to the customer's e-mail or phone, and the new password.
 */
public class OrderViewModelFactory2 extends ViewModel {
    /**
     * Unlike password it starts as null, so verify sends null until a code is entered.
     */
    public final MutableLiveData<String> otp = new MutableLiveData<>();
    public final MutableLiveData<String> password = new MutableLiveData<>("");
    public final MutableLiveData<Response<Customer>> response = new MutableLiveData<>();
    public String email, phone, countryCode;
    private final ProductDao customerRepository;

    @Inject
    public OrderViewModelFactory2(ProductDao customerRepository) {
        this.customerRepository = customerRepository;
    }

    public void verify() {
        BackgroundTask.load(response, () -> customerRepository.verifyPassword(email, phone, countryCode, otp.getValue(), password.getValue()));
    }
}
