/*
 * Parses a coupon from JSON: the name is null when absent, and the discount, boxed as a Double, is
 * 0 when absent.
 */
package com.raltedor.platformapplication.model;

import org.json.JSONObject;

/**
 * A coupon applied to the cart and the amount it takes off.
 */
public class Coupon {
    public String name;
    public Double discount;

    public static Coupon from(JSONObject json) {
        Coupon c = new Coupon();
        c.name = json.optString("name", null);
        c.discount = json.optDouble("discount", 0);
        return c;
    }
}
