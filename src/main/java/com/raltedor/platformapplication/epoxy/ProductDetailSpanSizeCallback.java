package com.raltedor.platformapplication.epoxy;

import com.airbnb.epoxy.EpoxyModel;

public final class ProductDetailSpanSizeCallback implements EpoxyModel.SpanSizeOverrideCallback {
    public static final ProductDetailSpanSizeCallback INSTANCE = new ProductDetailSpanSizeCallback();

    private ProductDetailSpanSizeCallback() {
    }

    // Always spans the full row.
    @Override
    public final int getSpanSize(int i, int i2, int i3) {
        EpoxySection.ProductDetailSection.access$20800(i, i2, i3);
        // Returns the first argument, the total span count, so the item fills every column; the
        // preceding call's result is discarded.
        return i;
    }
}
