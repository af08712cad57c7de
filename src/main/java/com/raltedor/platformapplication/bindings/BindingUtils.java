/*
 * Static helpers that unwrap LiveData for the checkout totals, turning an unset value into 0 so
 * the sums never unbox a null.
 */
package com.raltedor.platformapplication.bindings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.raltedor.platformapplication.model.Coupon;

/**
 * Reads amounts out of live data for the checkout totals, 0 when there is none.
 */
public class BindingUtils {

    public static double getDouble(LiveData<Double> amount) {
        // The LiveData itself must not be null; only its current value may be. For example, a
        // total not yet posted reads as 0.
        Double value = amount.getValue();
        return value == null ? 0 : value;
    }

    public static double getCouponDiscount(LiveData<Coupon> coupon) {
        Coupon value = coupon.getValue();
        // Both an absent coupon and a coupon whose discount is null give 0, so they add the same
        // amount to a total.
        return value == null || value.discount == null ? 0 : value.discount;
    }

    /**
     * Live data that carries a request's Response.
     */
    public static class ResponseLiveData<T> extends MutableLiveData<T> {
    }
}
