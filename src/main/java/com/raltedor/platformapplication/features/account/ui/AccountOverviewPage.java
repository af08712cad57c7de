package com.raltedor.platformapplication.features.account.ui;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.core.ui.BaseFragment;

/**
 * The account page of the new account UI, for a signed-in customer.
 */
public class AccountOverviewPage extends BaseFragment {

    public AccountOverviewPage() {
        super(R.layout.activity_account);
    }

    public static AccountOverviewPage newInstance() {
        return new AccountOverviewPage();
    }

    /**
     * Told once the session has been cleared by a logout.
     */
    public interface SessionClearListener {
        void onSessionCleared();
    }
}
