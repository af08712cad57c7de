/*
 * Holds the sign-up form's fields as LiveData, along with a map for the values of the extra
 * fields. signUp sends the name, e-mail, phone, country code and password to ProductDao.signUp
 * through BackgroundTask.load, and the answer lands in response. Unlike sign-in, the country code
 * is sent whether or not a phone was typed.
 */
package com.raltedor.platformapplication.presentation.account.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.raltedor.platformapplication.concurrent.task.base.BackgroundTask;
import com.raltedor.platformapplication.epoxy.ContactItemModel;
import com.raltedor.platformapplication.repository.db.room.dao.ProductDao;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;
import com.raltedor.platformapplication.repository.webservice.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * The sign-up form: name, e-mail, phone number in the picked country and password, and the
 * store's extra sign-up fields with the values typed into them.
 */
public class OrderViewModelFactory extends ViewModel {
    public final HashMap<String, String> customFieldValues = new HashMap<>();
    private final List<String> customFields = new ArrayList<>();
    public final MutableLiveData<String> name = new MutableLiveData<>("");
    public final MutableLiveData<String> email = new MutableLiveData<>("");
    public final MutableLiveData<String> phone = new MutableLiveData<>("");
    public final MutableLiveData<String> password = new MutableLiveData<>("");
    public final ContactItemModel country = new ContactItemModel();
    public final MutableLiveData<Response<Customer>> response = new MutableLiveData<>();
    private final ProductDao customerRepository;

    @Inject
    public OrderViewModelFactory(ProductDao customerRepository) {
        this.customerRepository = customerRepository;
    }

    /**
     * Returns the list itself, not a copy, so a caller that adds to it changes what this view
     * model holds.
     */
    public List<String> getCustomFields() {
        return customFields;
    }

    public void signUp() {
        // The five values are read inside the background lambda, not when the button is pressed.
        BackgroundTask.load(response, () -> customerRepository.signUp(name.getValue(), email.getValue(), phone.getValue(),
                country.countryCode, password.getValue()));
    }
}
