/*
 * Holds one checkout coupon read from JSON: from copies the coupon, description and expiryOn keys
 * into the public fields and leaves a field null when its key is absent, and the getters return
 * those fields unchanged.
 */
package com.raltedor.platformapplication.features.checkout.data;

import org.json.JSONObject;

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

    public static FashionCoupon from(JSONObject json) {
        FashionCoupon c = new FashionCoupon();
        c.coupon = json.optString("coupon", null);
        c.description = json.optString("description", null);
        c.expiryOn = json.optString("expiryOn", null);
        return c;
    }
}
