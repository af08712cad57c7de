/*
 * Draws the cart from cartResponse on CheckoutSmeViewModel. On each successful response, showCart
 * rebuilds the item rows and the dropped rows from scratch, totals the items, and shows or hides
 * the empty label, the dropped heading and the checkout button. loadCart serves both the first
 * load, with null, and each removal, with the item, and the page redraws whenever cartResponse
 * changes.
 */
package com.raltedor.platformapplication.modules.cart.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.bindings.DateUtils;
import com.raltedor.platformapplication.bindings.OrderViewBindingAdapters;
import com.raltedor.platformapplication.core.ui.BaseFragment;
import com.raltedor.platformapplication.di.ViewModelFactory;
import com.raltedor.platformapplication.fashioncheckout.CheckoutFragment;
import com.raltedor.platformapplication.features.cart.data.CartData;
import com.raltedor.platformapplication.features.checkout.viewmodel.CheckoutSmeViewModel;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.view.DialogHelper;

import javax.inject.Inject;

/**
 * The cart page: the items with their quantities and amounts, each removable, the items the cart
 * dropped, the total, and the way on to checkout.
 */
public class PageViewModelFactory extends BaseFragment {
    @Inject
    ViewModelFactory viewModelFactory;
    @Inject
    OrderViewBindingAdapters adapters;
    @Inject
    DialogHelper dialogHelper;
    @Inject
    Config config;
    private CheckoutSmeViewModel viewModel;

    public PageViewModelFactory() {
        super(R.layout.fragment_cart);
    }

    public static PageViewModelFactory newInstance() {
        return new PageViewModelFactory();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(CheckoutSmeViewModel.class);
        viewModel.cartResponse.observe(getViewLifecycleOwner(), this::showCart);
        view.findViewById(R.id.checkout_button).setOnClickListener(v -> replaceFragment(CheckoutFragment.newInstance(), "checkout", true));
        viewModel.loadCart(null);
    }

    private void showCart(Response<CartData> response) {
        if (response.status == Response.Status.ERROR)
            dialogHelper.showMessage(context, response.error.getMessage());
        // Anything other than SUCCESS returns here, so after an error's message is shown the page
        // keeps what it showed before.
        if (response.status != Response.Status.SUCCESS)
            return;
        View view = requireView();
        LinearLayout items = view.findViewById(R.id.cart_items), dropped = view.findViewById(R.id.dropped_items);
        // Both lists are cleared first, so a redraw does not add to the old rows.
        items.removeAllViews();
        dropped.removeAllViews();
        double total = 0;
        for (CartItem item : response.data.getCartItems()) {
            // The row is inflated without attaching, so it gets the list's layout params and is
            // added only once it is filled.
            View row = getLayoutInflater().inflate(R.layout.view_holder_cart_item_cell, items, false);
            // Each line's amount is (mrp minus discount) times quantity: mrp 120, discount 20 and
            // quantity 3 give 300.
            double amount = (item.getMrp() - item.getDiscount()) * item.getQuantity();
            adapters.setCartItemName(row.findViewById(R.id.cart_item_name), item);
            ((TextView) row.findViewById(R.id.cart_item_quantity)).setText(getString(R.string.quantity_count, item.getQuantity()));
            adapters.setAmountText(row.findViewById(R.id.cart_item_amount), amount);
            // A removal calls loadCart with the item, where the first load passed null.
            row.findViewById(R.id.cart_item_remove).setOnClickListener(v -> viewModel.loadCart(item));
            items.addView(row);
            // The total sums the cart items only; dropped items are listed but not counted.
            total += amount;
        }
        for (CartItem item : response.data.getDroppedItems()) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.view_holder_dropped_item_cell, dropped, false);
            row.setText(item.getFullName());
            dropped.addView(row);
        }
        // An empty cart shows the empty label and hides the checkout button; the dropped heading
        // shows only when the view model reports dropped items.
        boolean empty = viewModel.isCartEmpty(response.data);
        view.findViewById(R.id.dropped_heading).setVisibility(viewModel.hasDroppedItems(response.data) ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.cart_empty).setVisibility(empty ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.checkout_button).setVisibility(empty ? View.GONE : View.VISIBLE);
        ((TextView) view.findViewById(R.id.cart_total)).setText(getString(R.string.total_amount, config.getCURRENCY() + DateUtils.formatPrice(total, 2)));
    }
}
