package com.raltedor.platformapplication.base.customViews.address.ui;

import androidx.fragment.app.DialogFragment;

import com.raltedor.groceryguru.R;

/**
 * The form to add a delivery address.
 */
public class CustomViewArgs extends DialogFragment {

    public CustomViewArgs() {
        super(R.layout.fragment_add_addresspage);
    }

    public static DialogFragment newInstance() {
        return new CustomViewArgs();
    }
}
