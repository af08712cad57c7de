/*
 * Parses one cart line from the server's JSON. The getters only return the public fields, which
 * callers can also set directly.
 */
package com.raltedor.platformapplication.repository.db.room.entity;

import org.json.JSONObject;

/**
 * A product in the cart, with its quantity.
 */
public class CartItem {
    public String itemId;
    public String name;
    public String fullName;
    public String brand;
    public Double mrp;
    public double discount;
    public int quantity;

    public String getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }

    public String getFullName() {
        return fullName;
    }

    public String getBrand() {
        return brand;
    }

    public Double getMrp() {
        return mrp;
    }

    public double getDiscount() {
        return discount;
    }

    public int getQuantity() {
        return quantity;
    }

    public static CartItem from(JSONObject json) {
        CartItem c = new CartItem();
        // A missing id becomes an empty string, while the other text fields become null.
        c.itemId = json.optString("id");
        c.name = json.optString("name", null);
        c.fullName = json.optString("fullName", null);
        c.brand = json.optString("brand", null);
        // mrp is boxed but is never null when built here: a missing or non-numeric mrp, like
        // discount, becomes 0.0, and a missing quantity becomes 0.
        c.mrp = json.optDouble("mrp", 0);
        c.discount = json.optDouble("discount", 0);
        c.quantity = json.optInt("quantity");
        return c;
    }
}
