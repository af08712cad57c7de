/*
 * Four payment kinds whose code is the constant's own name, so WALLET gives "WALLET".
 */
package com.raltedor.platformapplication.features.payment.data;

public enum PaymentType {
    COD, ONLINE, WALLET, GIFTCARD;

    public String getCode() {
        return name();
    }
}
