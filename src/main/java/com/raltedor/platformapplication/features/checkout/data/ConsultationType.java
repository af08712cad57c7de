/*
 * Three mutually exclusive kinds of consultation an order can call for.
 */
package com.raltedor.platformapplication.features.checkout.data;

public enum ConsultationType {
    PRESCRIPTION, TELECONSULTATION, NEITHER_PRESCRIPTION_NOR_TELECONSULTATION
}
