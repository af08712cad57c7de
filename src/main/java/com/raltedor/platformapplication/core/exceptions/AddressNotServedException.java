/*
 * A checked exception carrying only a message, so callers must catch or declare it.
 */
package com.raltedor.platformapplication.core.exceptions;

/**
 * The delivery address is not served by any store.
 */
public class AddressNotServedException extends Exception {
    public AddressNotServedException(String message) {
        super(message);
    }
}
