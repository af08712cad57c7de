/*
 * Callbacks a page implements for quantity decreases, item info taps and type choices.
 */
package com.raltedor.platformapplication.interfaces;

import com.raltedor.platformapplication.features.widget.productdetail.data.Item;

/**
 * Product actions a page handles beyond its sections' callbacks.
 */
public interface ProductActions {
    void onDecreaseQuantity(Item item);

    void onItemInfoClick(Item item);

    void onTypeSelected(String type);
}
