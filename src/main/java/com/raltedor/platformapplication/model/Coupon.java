package com.raltedor.platformapplication.model;

/**
 * A coupon applied to the cart and the amount it takes off.
 */
public class Coupon {
    public String name;
    public Double discount;
}
