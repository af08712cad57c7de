package com.raltedor.platformapplication.features.widget.productdetail.data;

/**
 * Product helpers.
 */
public class MItem {

    // The variant the customer picked, else the first variant, else the product itself.
    public static Item getSelectedVariantForItem(Item item) {
        if (item.selectedVariant != null) return item.selectedVariant;
        return item.getVariants().isEmpty() ? item : item.getVariants().get(0);
    }
}
