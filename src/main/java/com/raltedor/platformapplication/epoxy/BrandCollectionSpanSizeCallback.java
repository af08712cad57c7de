package com.raltedor.platformapplication.epoxy;

import com.airbnb.epoxy.EpoxyModel;

public final class BrandCollectionSpanSizeCallback implements EpoxyModel.SpanSizeOverrideCallback {
    public static final BrandCollectionSpanSizeCallback INSTANCE = new BrandCollectionSpanSizeCallback();

    private BrandCollectionSpanSizeCallback() {
    }

    // Always spans the full row.
    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the total span count, so the item fills every column.
        return totalSpanCount;
    }
}
