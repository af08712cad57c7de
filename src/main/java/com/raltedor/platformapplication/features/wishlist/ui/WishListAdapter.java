/*
 * A fragment that shows the wishlist held by WishListPageViewModel. It observes the wishlist live
 * data, rebuilds one bound cell per item on each successful result, and shows an error dialog on
 * failure. Each cell's buttons call back into the view model, whose actions load a new result into
 * the same live data, so the page redraws after every action.
 */
package com.raltedor.platformapplication.features.wishlist.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.binding.WishListItemBinding;
import com.raltedor.platformapplication.core.ui.BaseFragment;
import com.raltedor.platformapplication.di.ViewModelFactory;
import com.raltedor.platformapplication.features.wishlist.viewmodel.WishListPageViewModel;
import com.raltedor.platformapplication.repository.db.room.entity.WishListItem;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.view.DialogHelper;

import javax.inject.Inject;

/**
 * The wishlist page: each product with its price, to take off the wishlist or move to the cart.
 */
public class WishListAdapter extends BaseFragment {

    @Inject
    ViewModelFactory viewModelFactory;
    @Inject
    DialogHelper dialogs;

    public WishListAdapter() {
        super(R.layout.fragment_wish_list_page);
    }

    public static WishListAdapter newInstance() {
        return new WishListAdapter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        WishListPageViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(WishListPageViewModel.class);
        LinearLayout list = view.findViewById(R.id.wishlist_items);
        // The observer is tied to the view's lifecycle, so a recreated view gets a new observer
        // and the old one stops.
        viewModel.wishlist.observe(getViewLifecycleOwner(), response -> {
            if (response.status == Response.Status.ERROR) {
                dialogs.showError(context, response.error.getMessage());
            } else if (response.status == Response.Status.SUCCESS) {
                // The old cells are cleared first, so every result redraws the whole list;
                // statuses other than ERROR and SUCCESS leave the list as it is.
                list.removeAllViews();
                for (WishListItem item : response.data) {
                    // Passing attachToParent as true adds each cell to the list as it is inflated.
                    WishListItemBinding cell = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_holder_fashion_wishlist_cell, list, true);
                    cell.setViewModel(viewModel);
                    cell.setItem(item);
                    cell.setDeleteListener(v -> viewModel.onWishlistClick(item));
                    cell.setAddListener(v -> viewModel.moveToCart(item));
                }
            }
        });
        viewModel.loadWishlist();
    }
}
