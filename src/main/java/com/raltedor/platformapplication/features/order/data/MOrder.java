/*
 * Derives the quantity that an order line displays.
 */
package com.raltedor.platformapplication.features.order.data;

/**
 * Order helpers.
 */
public class MOrder {

    // The quantity to show for a line: what was delivered, or what was ordered while nothing is.
    public static Double getFormattedQty(OrderItem orderItem) {
        // With 3 ordered and 2 delivered this gives 2. With 0 delivered it gives 3.
        return orderItem.deliveredQty > 0 ? orderItem.deliveredQty : orderItem.orderedQty;
    }
}
