/*
 * Wraps the place-order response. The response must carry an "order" object, since Order.from
 * reads straight from what it is given.
 */
package com.raltedor.platformapplication.features.order.data;

import org.json.JSONObject;

/**
 * What placing an order returns: the new order.
 */
public class PlaceOrderData {
    public Order order;

    public static PlaceOrderData from(JSONObject json) {
        PlaceOrderData p = new PlaceOrderData();
        p.order = Order.from(json.optJSONObject("order"));
        return p;
    }
}
