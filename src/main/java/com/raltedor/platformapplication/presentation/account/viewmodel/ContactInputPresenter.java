/*
 * Gathers the forgot-password input and the e-mail or phone choice through handlers bound in the
 * layout. On submit it splits the trimmed text into an e-mail or a phone number and sends it with
 * ProductDao.forgotPassword through BackgroundTask.load, with the answer in response. The values
 * sent stay in the public fields afterwards, where later steps can read them.
 */
package com.raltedor.platformapplication.presentation.account.viewmodel;

import android.text.Editable;
import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.raltedor.platformapplication.concurrent.task.base.BackgroundTask;
import com.raltedor.platformapplication.epoxy.ContactItemModel;
import com.raltedor.platformapplication.repository.db.room.dao.ProductDao;
import com.raltedor.platformapplication.repository.webservice.model.Response;

import org.json.JSONObject;

import javax.inject.Inject;

/**
 * The forgot-password form: an e-mail, or a phone number in the picked country, as the check box
 * says. The answer names where the code went.
 */
public class ContactInputPresenter extends ViewModel {
    public final MutableLiveData<String> inputText = new MutableLiveData<>("");
    /**
     * Starts false, so the input counts as a phone number until the box is checked.
     */
    public final MutableLiveData<Boolean> isEmail = new MutableLiveData<>(false);
    public final ContactItemModel country = new ContactItemModel();
    public final MutableLiveData<Response<JSONObject>> response = new MutableLiveData<>();
    /**
     * Written on each submit. Afterwards exactly one of email and phone is set, and countryCode is
     * set only along with phone.
     */
    public String email, phone, countryCode;
    private final ProductDao customerRepository;

    @Inject
    public ContactInputPresenter(ProductDao customerRepository) {
        this.customerRepository = customerRepository;
    }

    public void onInputChanged(Editable text) {
        inputText.setValue(text.toString());
    }

    public void onCheckChanged(CompoundButton button, boolean checked) {
        isEmail.setValue(checked);
    }

    public void onSubmitClick() {
        String text = inputText.getValue().trim();
        boolean byEmail = isEmail.getValue();
        email = byEmail ? text : null;
        phone = byEmail ? null : text;
        countryCode = byEmail ? null : country.countryCode;
        BackgroundTask.load(response, () -> customerRepository.forgotPassword(email, phone, countryCode));
    }
}
