package com.raltedor.platformapplication.features.checkout.data;

import com.raltedor.platformapplication.model.Coupon;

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
}
