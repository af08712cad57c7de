package com.raltedor.platformapplication.epoxy;

import com.airbnb.epoxy.EpoxyModel;

public final class ProductCollectionSpanSizeCallback implements EpoxyModel.SpanSizeOverrideCallback {
    public static final ProductCollectionSpanSizeCallback INSTANCE = new ProductCollectionSpanSizeCallback();

    private ProductCollectionSpanSizeCallback() {
    }

    // Always spans the full row.
    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the total span count, so the item fills every column.
        return totalSpanCount;
    }
}
