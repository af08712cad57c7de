/*
 * Holds one mutable country code. setCountryCode overwrites it, and the public field can also be
 * read or written directly.
 */
package com.raltedor.platformapplication.epoxy;

/**
 * The country code picked beside a phone-number field; the forms hand it the picker's code each
 * time the country changes.
 */
public class ContactItemModel {
    public String countryCode;

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
