/*
 * Handles sign-in and decides where the customer lands afterwards. The view model holds the form
 * and sends the sign-in request. Its outcome is observed once per fragment from onCreate, and
 * success runs onSignedIn. The page renders one Epoxy model by theme, whose sign-up and
 * forgot-password links push those pages onto the back stack. The pending item is kept in a field,
 * not in the arguments, and is handed to the view model with the wishlist setting before
 * navigating on.
 */
package com.raltedor.platformapplication.features.account.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.base.configurations.AppConfig;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.core.ui.BaseFragment;
import com.raltedor.platformapplication.di.ViewModelFactory;
import com.raltedor.platformapplication.epoxy.models.SignInModelV1_;
import com.raltedor.platformapplication.epoxy.models.SignInModelV2_;
import com.raltedor.platformapplication.features.dynamicpage.ui.DynamicPageFragment2;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.presentation.account.viewmodel.CartItemViewModelFactory;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.view.DialogHelper;

import java.util.Collections;

import javax.inject.Inject;

/**
 * The sign-in page. Once signed in the customer goes back to the page that asked for it (the
 * checkout, or a product whose pending item is then kept), to past items when opened for them
 * ("pastItem" = 1), else to the account page.
 */
public class SignInPage extends BaseFragment {
    @Inject
    ViewModelFactory viewModelFactory;
    @Inject
    Config config;
    @Inject
    DialogHelper dialogs;
    private CartItemViewModelFactory viewModel;
    private Item pendingItem;

    public SignInPage() {
        super(R.layout.activity_sign_in);
    }

    /**
     * goBack is decided here. For example, fromCheckout false with a non-null pendingItem still
     * gives true, so the customer returns to the product that asked for sign-in.
     */
    public static SignInPage newInstance(boolean fromCheckout, boolean fromLink, Item pendingItem) {
        SignInPage page = new SignInPage();
        Bundle args = new Bundle();
        args.putBoolean("goBack", fromCheckout || pendingItem != null);
        page.setArguments(args);
        page.pendingItem = pendingItem;
        return page;
    }

    /**
     * Shared with SignUpPage so both lead to the same page: AccountOverviewPage when the new
     * account UI is enabled, else MyAccountPage.
     */
    static BaseFragment accountPage() {
        return AppConfig.isNewAccountUiEnabled() ? AccountOverviewPage.newInstance() : MyAccountPage.newInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(CartItemViewModelFactory.class);
        viewModel.response.observe(this, response -> {
            if (response.status == Response.Status.ERROR) {
                dialogs.showMessage(context, response.error.getMessage());
            } else if (response.status == Response.Status.SUCCESS) {
                onSignedIn();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Both links keep this page on the back stack, so backing out of sign-up or
        // forgot-password returns to sign-in.
        View.OnClickListener signUp = v -> replaceFragment(SignUpPage.newInstance(), "signUp", true);
        View.OnClickListener forgotPassword = v -> replaceFragment(ForgotPasswordPage.newInstance(), "forgotPassword", true);
        ((EpoxyRecyclerView) view).setModels(Collections.singletonList(config.isThemeV2()
                ? new SignInModelV2_().id("signIn").viewModel(viewModel).countryValue(viewModel.country)
                        .signUpClick(signUp).forgotPasswordClick(forgotPassword).lifecycleOwner(getViewLifecycleOwner())
                : new SignInModelV1_().id("signIn").viewModel(viewModel).countryValue(viewModel.country)
                        .signUpClick(signUp).forgotPasswordClick(forgotPassword).signUpText(getString(R.string.sign_up))
                        .lifecycleOwner(getViewLifecycleOwner())));
    }

    private void onSignedIn() {
        // The pending item is handed over before any navigation, so it is added whichever way the
        // page then goes.
        if (pendingItem != null) {
            viewModel.addPendingItem(pendingItem, config.isWishlistEnabled());
        }
        // goBack is checked first, so a page with goBack set returns even if pastItem is 1. getInt
        // gives 0 when "pastItem" is absent, and newInstance never sets it. A page built there
        // without goBack therefore goes to the account page.
        if (requireArguments().getBoolean("goBack")) {
            popFragmentStack();
        } else if (requireArguments().getInt("pastItem") == 1) {
            singlePageActivity.showFragment(DynamicPageFragment2.newInstance(true), "pastItems");
        } else {
            singlePageActivity.showFragment(accountPage(), "myAccount");
        }
    }
}
