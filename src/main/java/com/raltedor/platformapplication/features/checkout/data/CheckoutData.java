/*
 * Parses the checkout quote from JSON. Each field is read on its own, so a partial answer still
 * yields an object.
 */
package com.raltedor.platformapplication.features.checkout.data;

import com.raltedor.platformapplication.bindings.JsonUtils;
import com.raltedor.platformapplication.model.Coupon;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The server's checkout quote for a cart and store: amounts, the coupon it applied and the
 * delivery days.
 */
public class CheckoutData {
    public Coupon coupon;
    public Double orderAmount;
    public Double payableAmount;
    public Double shippingAmount;
    public ArrayList<DeliveryDay> slots;

    public static CheckoutData from(JSONObject json) {
        CheckoutData c = new CheckoutData();
        // Null when the answer has no "coupon" key.
        c.coupon = json.has("coupon") ? Coupon.from(json.optJSONObject("coupon")) : null;
        // A missing or non-numeric amount becomes 0 rather than null, so the three amount fields
        // are never null after from().
        c.orderAmount = json.optDouble("orderAmount", 0);
        c.payableAmount = json.optDouble("payableAmount", 0);
        c.shippingAmount = json.optDouble("shippingAmount", 0);
        c.slots = JsonUtils.list(json.optJSONArray("slots"), DeliveryDay::from);
        return c;
    }
}
