package com.raltedor.platformapplication.features.wishlist.viewmodel;

import androidx.lifecycle.ViewModel;

import com.raltedor.platformapplication.repository.db.room.entity.WishListItem;

/**
 * The wishlist page's actions on a wishlist cell.
 */
public class WishListPageViewModel extends ViewModel {
    public void onWishlistClick(WishListItem item) {
    }
}
