/*
 * Builds the account page as a single Epoxy model in a recycler view: a customer card fed by the
 * customer stream, plus a sign-out action. Option taps on the card come back to onOptionClick. It
 * pushes the matching page onto the back stack, so back returns here, or it shows help. Sign-out
 * hands the hosting activity a callback that confirms with a message once the session is cleared.
 */
package com.raltedor.platformapplication.features.account.ui;

import android.os.Bundle;
import android.view.View;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.core.ui.BaseFragment;
import com.raltedor.platformapplication.epoxy.models.MyAccountPageModelV2_;
import com.raltedor.platformapplication.features.order.ui.OrderView;
import com.raltedor.platformapplication.modules.address.ui.AddressSelectionFragment;
import com.raltedor.platformapplication.presentation.account.viewmodel.CustomerCardViewModel;
import com.raltedor.platformapplication.repository.db.room.dao.ProductDao;
import com.raltedor.platformapplication.view.DialogHelper;

import java.util.Collections;

import javax.inject.Inject;

/**
 * The account page of the new account UI, for a signed-in customer: the customer card with its
 * options (orders, addresses, change password, help) and the sign-out button.
 */
public class AccountOverviewPage extends BaseFragment {
    @Inject
    ProductDao customerRepository;
    @Inject
    DialogHelper dialogs;

    public AccountOverviewPage() {
        super(R.layout.activity_account);
    }

    public static AccountOverviewPage newInstance() {
        return new AccountOverviewPage();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The card observes the customer through the DAO and reports every tap on its options to
        // onOptionClick.
        CustomerCardViewModel card = new CustomerCardViewModel(customerRepository.observeCustomer(), this::onOptionClick);
        ((EpoxyRecyclerView) view).setModels(Collections.singletonList(new MyAccountPageModelV2_().id("account").viewModel(card)
                .signOut(v -> singlePageActivity.onSessionCleared(() -> dialogs.showMessage(application, application.getString(R.string.signed_out))))
                .lifecycleOwner(getViewLifecycleOwner())));
    }

    /**
     * Any id other than the first three options falls through to the help dialog, so help needs no
     * id of its own.
     */
    private void onOptionClick(View option) {
        int id = option.getId();
        if (id == R.id.first_option_text) {
            replaceFragment(OrderView.newInstance(), "My Orders", true);
        } else if (id == R.id.second_option_text) {
            replaceFragment(AddressSelectionFragment.newInstance(false), "My Addresses", true);
        } else if (id == R.id.third_option_text) {
            replaceFragment(ChangePasswordPage.newInstance(), "Change Password", true);
        } else {
            dialogs.showHelp(requireActivity());
        }
    }

    /**
     * Told once the session has been cleared by a logout.
     */
    public interface SessionClearListener {
        void onSessionCleared();
    }
}
