package com.raltedor.platformapplication.features.cart.data;

import com.raltedor.platformapplication.repository.db.room.entity.CartItem;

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
}
