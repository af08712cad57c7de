/*
 * Runs the delivery address picker on a CheckoutSmeViewModel. It observes the address list and
 * shows each address as a row, sends a tapped address to fetchStoreForAddress, and watches
 * storeAddressResponse for the result. A child dialog opened by the add button reports a new
 * address through a fragment result, which reloads the list. The page closes itself only after a
 * store is found.
 */
package com.raltedor.platformapplication.modules.address.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.base.customViews.address.ui.CustomViewArgs;
import com.raltedor.platformapplication.core.ui.BaseFragment;
import com.raltedor.platformapplication.di.ViewModelFactory;
import com.raltedor.platformapplication.features.address.data.Address;
import com.raltedor.platformapplication.features.checkout.viewmodel.CheckoutSmeViewModel;
import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;
import com.raltedor.platformapplication.repository.webservice.model.Response;

import javax.inject.Inject;

/**
 * The page to pick or change the delivery address: the customer's addresses, one of which is
 * picked to find the store that serves it, and the way to add one.
 */
public class AddressSelectionFragment extends BaseFragment {
    @Inject
    ViewModelFactory viewModelFactory;
    private CheckoutSmeViewModel viewModel;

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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(CheckoutSmeViewModel.class);
        ListView list = view.findViewById(R.id.address_list);
        // Each row shows the Address's toString through simple_list_item_1, and every update sets
        // a new adapter.
        viewModel.addresses.observe(getViewLifecycleOwner(), addresses ->
                list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, addresses)));
        // The adapter holds the observed addresses, so the item at the tapped position is the
        // Address to send.
        list.setOnItemClickListener((parent, row, position, id) -> viewModel.fetchStoreForAddress((Address) parent.getItemAtPosition(position)));
        viewModel.storeAddressResponse.observe(getViewLifecycleOwner(), this::onStoreFound);
        // An address added in the dialog shows in the list at once.
        getChildFragmentManager().setFragmentResultListener(CustomViewArgs.ADDED, getViewLifecycleOwner(), (key, result) -> viewModel.getAddresses());
        view.findViewById(R.id.add_address_button).setOnClickListener(v -> CustomViewArgs.newInstance().show(getChildFragmentManager(), "AddAddressPopup"));
        // Called after the observers are in place, so its result updates the list.
        viewModel.getAddresses();
    }

    // The store serving the picked address is now the chosen one, so the page that opened this one
    // is shown again; an address no store serves shows the server's message.
    private void onStoreFound(Response<StoreAddress> response) {
        ((TextView) requireView().findViewById(R.id.address_error)).setText(response.status == Response.Status.ERROR ? response.error.getMessage() : "");
        // Any status except ERROR clears the message, so a later try removes an earlier error;
        // only SUCCESS closes the page.
        if (response.status == Response.Status.SUCCESS)
            popFragmentStack();
    }
}
