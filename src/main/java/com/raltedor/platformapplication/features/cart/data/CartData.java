/*
 * Parses the server's cart answer into two lists of CartItem, the kept items and the dropped ones.
 */
package com.raltedor.platformapplication.features.cart.data;

import com.raltedor.platformapplication.bindings.JsonUtils;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;

import org.json.JSONObject;

import java.util.List;

/**
 * The cart as the server returns it: the items it holds and those it dropped (no longer
 * available).
 */
public class CartData {
    public List<CartItem> cartItems;
    public List<CartItem> droppedItems;

    public List<CartItem> getCartItems() {
        return cartItems;
    }

    public List<CartItem> getDroppedItems() {
        return droppedItems;
    }

    public static CartData from(JSONObject json) {
        CartData c = new CartData();
        // The JSON key differs from the field name here: "items" fills cartItems. Each element of
        // both arrays is read by CartItem.from.
        c.cartItems = JsonUtils.list(json.optJSONArray("items"), CartItem::from);
        c.droppedItems = JsonUtils.list(json.optJSONArray("droppedItems"), CartItem::from);
        return c;
    }
}
