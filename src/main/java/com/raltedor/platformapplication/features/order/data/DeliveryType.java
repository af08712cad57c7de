/*
 * Order.from parses it by constant name, defaulting to DELIVERY.
 */
package com.raltedor.platformapplication.features.order.data;

public enum DeliveryType {
    DELIVERY, PICKUP
}
