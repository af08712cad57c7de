/*
 * Final step of password recovery. newInstance packs the contact and code into arguments, onCreate
 * copies them into the view model, and the page renders a single V2 Epoxy model bound to that view
 * model. The outcome is observed once per fragment. An error is shown as a message; success
 * confirms the new password and goes back through the activity's back handling.
 */
package com.raltedor.platformapplication.features.account.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.core.ui.BaseFragment;
import com.raltedor.platformapplication.di.ViewModelFactory;
import com.raltedor.platformapplication.epoxy.models.VerifyPasswordModelV2_;
import com.raltedor.platformapplication.presentation.account.viewmodel.OrderViewModelFactory2;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.view.DialogHelper;

import java.util.Collections;

import javax.inject.Inject;

/**
 * The "verifyPassword" page: the code sent for the e-mail or phone number, filled in when the
 * server's answer holds it, and a new password. Verified, the customer is signed in and goes back,
 * which from here is home.
 */
public class VerifyPasswordPage extends BaseFragment {
    @Inject
    ViewModelFactory viewModelFactory;
    @Inject
    DialogHelper dialogs;
    private OrderViewModelFactory2 viewModel;

    public VerifyPasswordPage() {
        super(R.layout.activity_verify_password_page);
    }

    /**
     * The values travel as arguments rather than fields, so they are still there when the fragment
     * is recreated.
     */
    public static VerifyPasswordPage newInstance(String email, String phone, String countryCode, String otp) {
        VerifyPasswordPage page = new VerifyPasswordPage();
        Bundle args = new Bundle();
        args.putString("email", email);
        args.putString("phone", phone);
        args.putString("countryCode", countryCode);
        args.putString("otp", otp);
        page.setArguments(args);
        return page;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(OrderViewModelFactory2.class);
        Bundle args = requireArguments();
        // Copied on every onCreate, so a recreated fragment refills a view model that outlived it
        // with the same values.
        viewModel.email = args.getString("email");
        viewModel.phone = args.getString("phone");
        viewModel.countryCode = args.getString("countryCode");
        // Only the first creation seeds the code. After a recreation, the view model keeps
        // whatever the customer typed instead of being reset to the code that was sent.
        if (viewModel.otp.getValue() == null) {
            viewModel.otp.setValue(args.getString("otp"));
        }
        viewModel.response.observe(this, response -> {
            if (response.status == Response.Status.ERROR) {
                dialogs.showMessage(context, response.error.getMessage());
            } else if (response.status == Response.Status.SUCCESS) {
                dialogs.showMessage(context, getString(R.string.password_changed));
                // Leaves this page through the activity's back handling, so the host decides where
                // the customer lands.
                singlePageActivity.onBackPressed();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((EpoxyRecyclerView) view).setModels(Collections.singletonList(new VerifyPasswordModelV2_().id("verifyPassword")
                .viewModel(viewModel).lifecycleOwner(getViewLifecycleOwner())));
    }
}
