/*
 * Receives the product and the variant chosen for it, both as Item instances.
 */
package com.raltedor.platformapplication.listeners;

import com.raltedor.platformapplication.features.widget.productdetail.data.Item;

/**
 * Told when a variant of a product is chosen.
 */
public interface ProductStatus {
    void onVariantSelected(Item item, Item selectedVariant);
}
