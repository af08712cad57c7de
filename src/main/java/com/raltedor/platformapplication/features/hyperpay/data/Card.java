/*
 * Plain holder whose two public fields are read through matching getters; nothing here fills or
 * checks them.
 */
package com.raltedor.platformapplication.features.hyperpay.data;

/**
 * A payment card saved for the customer: its brand and masked number.
 */
public class Card {
    public String cardBrand;
    public String number;

    public String getCardBrand() {
        return cardBrand;
    }

    public String getNumber() {
        return number;
    }
}
