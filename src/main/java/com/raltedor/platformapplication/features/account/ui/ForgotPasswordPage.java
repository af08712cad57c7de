/*
 * Drives the forgot-password step. The presenter holds the contact that was entered and sends the
 * request, and this page redraws its one Epoxy model whenever the presenter switches between
 * e-mail and phone input. The outcome observer is registered in onCreate with the fragment as
 * owner, so it is attached once per fragment. On success, the contact details and the server's otp
 * go as arguments to VerifyPasswordPage, which is pushed onto the back stack so back returns here.
 */
package com.raltedor.platformapplication.features.account.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.core.ui.BaseFragment;
import com.raltedor.platformapplication.di.ViewModelFactory;
import com.raltedor.platformapplication.epoxy.models.ForgotPasswordModelV1_;
import com.raltedor.platformapplication.epoxy.models.ForgotPasswordModelV2_;
import com.raltedor.platformapplication.presentation.account.viewmodel.ContactInputPresenter;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.view.DialogHelper;

import java.util.Collections;

import javax.inject.Inject;

/**
 * The forgot-password page: asks for a code for the customer's e-mail or phone number, then
 * verifies it on the "verifyPassword" page.
 */
public class ForgotPasswordPage extends BaseFragment {
    @Inject
    ViewModelFactory viewModelFactory;
    @Inject
    Config config;
    @Inject
    DialogHelper dialogs;
    private ContactInputPresenter presenter;

    public ForgotPasswordPage() {
        super(R.layout.activity_forgot_password);
    }

    public static ForgotPasswordPage newInstance() {
        return new ForgotPasswordPage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ViewModelProvider(this, viewModelFactory).get(ContactInputPresenter.class);
        // An error is only shown as a message, leaving the page open for another try.
        presenter.response.observe(this, response -> {
            if (response.status == Response.Status.ERROR) {
                dialogs.showMessage(context, response.error.getMessage());
            } else if (response.status == Response.Status.SUCCESS) {
                // The contact fields are read from the presenter when the answer arrives. They are
                // handed on as Bundle arguments together with "otp" from the response data.
                replaceFragment(VerifyPasswordPage.newInstance(presenter.email, presenter.phone, presenter.countryCode,
                        response.data.optString("otp")), "verifyPassword", true);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Each change of isEmail replaces the whole model list. V2 also gets a label, the email_id
        // string for e-mail and phone_number_label otherwise; V1 takes no label.
        presenter.isEmail.observe(getViewLifecycleOwner(), isEmail -> ((EpoxyRecyclerView) view).setModels(Collections.singletonList(config.isThemeV2()
                ? new ForgotPasswordModelV2_().id("forgotPassword").viewModel(presenter).isEmail(isEmail)
                        .typeText(getString(isEmail ? R.string.email_id : R.string.phone_number_label))
                        .countryValue(presenter.country).lifecycleOwner(getViewLifecycleOwner())
                : new ForgotPasswordModelV1_().id("forgotPassword").viewModel(presenter).isEmail(isEmail)
                        .countryValue(presenter.country).lifecycleOwner(getViewLifecycleOwner()))));
    }
}
