/*
 * A dialog fragment whose layout is inflated through its superclass constructor; onAddressUpdated,
 * called once the new location is saved, dismisses it.
 */
package com.raltedor.platformapplication.features.dynamicpage.ui;

import androidx.fragment.app.DialogFragment;

import com.raltedor.groceryguru.R;

/**
 * The address picker shown over a page; it closes once the new delivery location is saved.
 */
public class AddressDialog extends DialogFragment {

    public AddressDialog() {
        super(R.layout.select_address_dialog_v2);
    }

    public void onAddressUpdated() {
        dismiss();
    }
}
