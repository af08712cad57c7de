/*
 * Wraps the server's cart and checkout endpoints. Every call that returns a cart goes through
 * keep, which parses CartData, replaces the in-memory item list and posts the cart. This keeps the
 * list and the LiveData on the last answer. Checkout and coupon quotes also go through keep, and
 * also post the wallet amount used. The store passed to a quote supplies both its id and its
 * delivery type. clearCart resets the local state only and makes no server call.
 */
package com.raltedor.platformapplication.repository.db.room.dao;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.raltedor.platformapplication.features.cart.data.CartData;
import com.raltedor.platformapplication.features.checkout.data.CheckoutData;
import com.raltedor.platformapplication.model.Coupon;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;
import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;
import com.raltedor.platformapplication.repository.webservice.ApiClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The cart and its checkout. The server keeps the customer's cart; the items it last sent are
 * kept here in memory, so the checkout can read them at once.
 */
@Singleton
public class CartDao {

    private final ApiClient api;
    /**
     * Updated with postValue, so the network calls may run on background threads.
     */
    private final MutableLiveData<CartData> cart = new MutableLiveData<>();
    private final MutableLiveData<Double> walletUsed = new MutableLiveData<>();
    /**
     * Volatile because background calls replace the list while other threads read it. The list is
     * replaced each time and is never changed in place here.
     */
    private volatile List<CartItem> cartItems = new ArrayList<>();

    @Inject
    public CartDao(ApiClient api) {
        this.api = api;
    }

    public List<CartItem> getCartItems() {
        return cartItems;
    }

    public LiveData<CartData> observeCart() {
        return cart;
    }

    // The wallet amount the last checkout quote uses.
    public LiveData<Double> getWalletBalance() {
        return walletUsed;
    }

    public CartData getCart() throws Exception {
        return keep((JSONObject) api.get("/cart"));
    }

    public CartData addToCart(String productId, int quantity) throws Exception {
        return keep((JSONObject) api.post("/cart/items", new JSONObject().put("id", productId).put("quantity", quantity)));
    }

    public CartData updateQuantity(String productId, int quantity) throws Exception {
        return keep((JSONObject) api.put("/cart/items/" + productId, new JSONObject().put("quantity", quantity)));
    }

    public CartData removeFromCart(String productId) throws Exception {
        return keep((JSONObject) api.delete("/cart/items/" + productId));
    }

    public CheckoutData getCheckout(StoreAddress store, Coupon coupon) throws Exception {
        return quote((JSONObject) api.get("/checkout", "storeId", store == null ? null : store.id,
                "coupon", coupon == null ? null : coupon.name, "deliveryType", type(store)));
    }

    public CheckoutData validateCoupon(String code, StoreAddress store) throws Exception {
        return quote((JSONObject) api.get("/coupons/validate", "code", code, "storeId", store == null ? null : store.id,
                "deliveryType", type(store)));
    }

    public void saveCart(List<CartItem> items, StoreAddress store) {
        // A null list becomes an empty one, so getCartItems does not return null after this.
        cartItems = items == null ? new ArrayList<>() : items;
    }

    public void clearCart() {
        // An empty JSON object goes through the same parsing as a server answer, so the emptied
        // cart is whatever CartData.from makes of no fields.
        keep(new JSONObject());
    }

    /**
     * Package-private, for callers in this package. The list is swapped before the post, so an
     * observer that reads getCartItems sees the new items.
     */
    CartData keep(JSONObject json) {
        CartData data = CartData.from(json);
        cartItems = data.cartItems;
        cart.postValue(data);
        return data;
    }

    private CheckoutData quote(JSONObject json) {
        keep(json);
        // A quote without walletUsed posts 0 instead of NaN.
        walletUsed.postValue(json.optDouble("walletUsed", 0));
        return CheckoutData.from(json);
    }

    private static String type(StoreAddress store) {
        // Gives the delivery type's enum constant name, or null when there is no store or no
        // delivery type.
        return store == null || store.deliveryType == null ? null : store.deliveryType.name();
    }
}
