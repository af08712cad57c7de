package com.raltedor.platformapplication.features.account.ui;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.core.ui.BaseFragment;

/**
 * The account page of the old account UI, for a signed-in customer.
 */
public class MyAccountPage extends BaseFragment {

    public MyAccountPage() {
        super(R.layout.activity_my_account);
    }

    public static MyAccountPage newInstance() {
        return new MyAccountPage();
    }
}
