/*
 * Loads the wishlist and runs its per-item actions through WishListDao with BackgroundTask.load.
 * Every call loads its Response into the one wishlist live data that the page observes.
 */
package com.raltedor.platformapplication.features.wishlist.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.raltedor.platformapplication.concurrent.task.base.BackgroundTask;
import com.raltedor.platformapplication.repository.db.room.dao.WishListDao;
import com.raltedor.platformapplication.repository.db.room.entity.WishListItem;
import com.raltedor.platformapplication.repository.webservice.model.Response;

import java.util.List;

import javax.inject.Inject;

/**
 * The wishlist page's list and its actions on a wishlist cell.
 */
public class WishListPageViewModel extends ViewModel {
    /**
     * All three calls share this live data, so the call that finishes last decides what the page
     * shows.
     */
    public final MutableLiveData<Response<List<WishListItem>>> wishlist = new MutableLiveData<>();
    private final WishListDao wishListRepository;

    @Inject
    public WishListPageViewModel(WishListDao wishListRepository) {
        this.wishListRepository = wishListRepository;
    }

    public void loadWishlist() {
        BackgroundTask.load(wishlist, wishListRepository::getWishlist);
    }

    // Every item on this page is wishlisted, so its cross takes it off the wishlist.
    public void onWishlistClick(WishListItem item) {
        // The dao identifies items by url; this call and moveToCart replace the shown list with
        // what their dao call returns.
        BackgroundTask.load(wishlist, () -> wishListRepository.removeFromWishlist(item.url));
    }

    public void moveToCart(WishListItem item) {
        BackgroundTask.load(wishlist, () -> wishListRepository.moveToCart(item.url));
    }
}
