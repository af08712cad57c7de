/*
 * Shows the add-address form; pressing save gathers the five fields into a new Address and hands
 * ProductDao.addAddress to BackgroundTask.run. On success it posts an empty result under ADDED to
 * the parent fragment manager and closes; on failure it writes the error message under the form
 * and stays open.
 */
package com.raltedor.platformapplication.base.customViews.address.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.concurrent.task.base.BackgroundTask;
import com.raltedor.platformapplication.features.address.data.Address;
import com.raltedor.platformapplication.repository.db.room.dao.ProductDao;

import dagger.android.support.DaggerDialogFragment;

import javax.inject.Inject;

/**
 * The form to add a delivery address: the server keeps it with the customer, and the page that
 * opened the form hears of it under ADDED.
 */
public class CustomViewArgs extends DaggerDialogFragment {
    public static final String ADDED = "addressAdded";
    /**
     * Filled by DaggerDialogFragment's injection when the fragment attaches, before any click can
     * use it.
     */
    @Inject
    ProductDao customerRepository;

    public static DialogFragment newInstance() {
        return new CustomViewArgs();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_addresspage, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.save_address_button).setOnClickListener(v -> {
            // A new Address on every press; fields go as typed, untrimmed and unchecked, so a
            // blank field is sent as an empty string.
            Address address = new Address();
            address.name = text(R.id.address_name);
            address.address = text(R.id.address_line);
            address.landmark = text(R.id.address_landmark);
            address.city = text(R.id.address_city);
            address.pincode = text(R.id.address_pincode);
            BackgroundTask.run(() -> customerRepository.addAddress(address), added -> {
                // The bundle carries nothing, so a listener learns only that an address was added,
                // not which one.
                getParentFragmentManager().setFragmentResult(ADDED, new Bundle());
                dismiss();
            }, error -> ((TextView) view.findViewById(R.id.add_address_error)).setText(error.getMessage()));
        });
    }

    private String text(int id) {
        // Reads the field at click time; requireView() throws if the view is gone, and the id must
        // belong to an EditText.
        return ((EditText) requireView().findViewById(id)).getText().toString();
    }
}
