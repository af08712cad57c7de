package com.raltedor.platformapplication.features.order.data;

/**
 * What placing an order returns: the new order.
 */
public class PlaceOrderData {
    public Order order;
}
