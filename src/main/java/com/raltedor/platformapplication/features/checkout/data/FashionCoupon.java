package com.raltedor.platformapplication.features.checkout.data;

/**
 * A coupon offered at checkout; its description is HTML, its expiry "yyyy-MM-dd".
 */
public class FashionCoupon {
    public String coupon;
    public String description;
    public String expiryOn;

    public String getCoupon() {
        return coupon;
    }

    public String getDescription() {
        return description;
    }

    public String getExpiryOn() {
        return expiryOn;
    }
}
