/*
 * Runs the sign-up form. The view model holds the new customer's details and sends the request,
 * and the page renders one Epoxy model chosen by theme. The outcome is observed once per fragment
 * from onCreate. An error is shown as a message; success shows the account page chosen by
 * SignInPage.accountPage. The sign-in link pops this page, going back to whatever is below it on
 * the stack, which is the sign-in page when sign-up was opened from there.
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
import com.raltedor.platformapplication.epoxy.models.SignUpModelV1_;
import com.raltedor.platformapplication.epoxy.models.SignUpModelV2_;
import com.raltedor.platformapplication.presentation.account.viewmodel.OrderViewModelFactory;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.view.DialogHelper;

import java.util.Collections;

import javax.inject.Inject;

/**
 * The sign-up page ("signUp"); a new customer is signed in and sees the account page.
 */
public class SignUpPage extends BaseFragment {
    @Inject
    ViewModelFactory viewModelFactory;
    @Inject
    Config config;
    @Inject
    DialogHelper dialogs;
    private OrderViewModelFactory viewModel;

    public SignUpPage() {
        super(R.layout.activity_signup);
    }

    public static SignUpPage newInstance() {
        return new SignUpPage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(OrderViewModelFactory.class);
        viewModel.response.observe(this, response -> {
            if (response.status == Response.Status.ERROR) {
                dialogs.showMessage(context, response.error.getMessage());
            } else if (response.status == Response.Status.SUCCESS) {
                // Uses the same page choice and the same "myAccount" tag as a successful sign-in,
                // so both paths end on one account page.
                singlePageActivity.showFragment(SignInPage.accountPage(), "myAccount");
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Pops instead of pushing a new sign-in page. When the customer came from SignInPage, this
        // returns to that same instance rather than stacking sign-in, sign-up, sign-in.
        View.OnClickListener signIn = v -> popFragmentStack();
        ((EpoxyRecyclerView) view).setModels(Collections.singletonList(config.isThemeV2()
                ? new SignUpModelV2_().id("signUp").viewModel(viewModel).countryValue(viewModel.country)
                        .signInClick(signIn).lifecycleOwner(getViewLifecycleOwner())
                : new SignUpModelV1_().id("signUp").viewModel(viewModel).countryValue(viewModel.country)
                        .signInClick(signIn).signUpText(getString(R.string.sign_up)).lifecycleOwner(getViewLifecycleOwner())));
    }
}
