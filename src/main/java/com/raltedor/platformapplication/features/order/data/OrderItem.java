package com.raltedor.platformapplication.features.order.data;

/**
 * A line of an order: what was ordered and what was delivered.
 */
public class OrderItem {
    public String itemName;
    public double orderedQty;
    public double deliveredQty;
}
