package com.raltedor.platformapplication.modules.address.ui;

import android.os.Bundle;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.core.ui.BaseFragment;

/**
 * The page to pick or change the delivery address.
 */
public class AddressSelectionFragment extends BaseFragment {

    public AddressSelectionFragment() {
        super(R.layout.change_delivery_address_page_fragment);
    }

    public static AddressSelectionFragment newInstance(boolean openedFromHome) {
        AddressSelectionFragment fragment = new AddressSelectionFragment();
        Bundle args = new Bundle();
        args.putBoolean("openedFromHome", openedFromHome);
        fragment.setArguments(args);
        return fragment;
    }
}
