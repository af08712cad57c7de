/*
 * Sends the wishlist calls through ApiClient and keeps the items from each answer in a
 * MutableLiveData for observers. Every change returns the whole list from the server, which keep
 * parses and posts. moveToCart also hands the answer's cart to CartDao.
 */
package com.raltedor.platformapplication.repository.db.room.dao;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.raltedor.platformapplication.bindings.JsonUtils;
import com.raltedor.platformapplication.repository.db.room.entity.WishListItem;
import com.raltedor.platformapplication.repository.webservice.ApiClient;

import org.json.JSONObject;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The customer's wishlist, kept by the server; the list it last sent is kept here.
 */
@Singleton
public class WishListDao {

    private final ApiClient api;
    private final CartDao cartDao;
    /**
     * Holds no value until the first successful call, and clear puts null back.
     */
    private final MutableLiveData<List<WishListItem>> items = new MutableLiveData<>();

    @Inject
    public WishListDao(ApiClient api, CartDao cartDao) {
        this.api = api;
        this.cartDao = cartDao;
    }

    public LiveData<List<WishListItem>> observeWishlist() {
        return items;
    }

    public List<WishListItem> getWishlist() throws Exception {
        return keep((JSONObject) api.get("/wishlist"));
    }

    public List<WishListItem> addToWishlist(String productId) throws Exception {
        return keep((JSONObject) api.post("/wishlist", new JSONObject().put("id", productId)));
    }

    public List<WishListItem> removeFromWishlist(String productId) throws Exception {
        // The product id is joined to the path as given, without encoding.
        return keep((JSONObject) api.delete("/wishlist/" + productId));
    }

    // Moves one of the product to the cart.
    public List<WishListItem> moveToCart(String productId) throws Exception {
        JSONObject json = (JSONObject) api.post("/wishlist/" + productId + "/move", new JSONObject());
        // Both the cart and the wishlist come from the same answer; the cart goes to cartDao
        // before the wishlist is posted.
        cartDao.keep(json.optJSONObject("cart"));
        return keep(json);
    }

    // Forgets the list last loaded; the server's wishlist stays.
    public void clear() {
        items.postValue(null);
    }

    private List<WishListItem> keep(JSONObject json) {
        // Only the items array is read, and WishListItem.from marks each entry as wishlisted.
        List<WishListItem> list = JsonUtils.list(json.optJSONArray("items"), WishListItem::from);
        items.postValue(list);
        return list;
    }
}
