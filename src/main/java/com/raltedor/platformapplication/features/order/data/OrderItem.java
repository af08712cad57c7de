/*
 * Parses one order line from JSON. Missing quantities and prices become 0, and a missing name
 * becomes null.
 */
package com.raltedor.platformapplication.features.order.data;

import org.json.JSONObject;

/**
 * A line of an order: what was ordered and what was delivered.
 */
public class OrderItem {
    public String itemName;
    public double orderedQty;
    /**
     * This is 0 when nothing has been delivered, which makes MOrder.getFormattedQty show
     * orderedQty instead.
     */
    public double deliveredQty;
    public Double mrp;
    public Double amount;

    public static OrderItem from(JSONObject json) {
        OrderItem i = new OrderItem();
        i.itemName = json.optString("itemName", null);
        i.orderedQty = json.optDouble("orderedQty", 0);
        i.deliveredQty = json.optDouble("deliveredQty", 0);
        i.mrp = json.optDouble("mrp", 0);
        i.amount = json.optDouble("amount", 0);
        return i;
    }
}
