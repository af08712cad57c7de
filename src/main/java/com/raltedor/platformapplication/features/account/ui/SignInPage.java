package com.raltedor.platformapplication.features.account.ui;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.core.ui.BaseFragment;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;

/**
 * The sign-in page.
 */
public class SignInPage extends BaseFragment {

    public SignInPage() {
        super(R.layout.activity_sign_in);
    }

    public static SignInPage newInstance(boolean fromCheckout, boolean fromLink, Item pendingItem) {
        return new SignInPage();
    }
}
