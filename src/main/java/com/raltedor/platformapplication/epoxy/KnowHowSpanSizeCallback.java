package com.raltedor.platformapplication.epoxy;

import com.airbnb.epoxy.EpoxyModel;

public final class KnowHowSpanSizeCallback implements EpoxyModel.SpanSizeOverrideCallback {
    public static final KnowHowSpanSizeCallback INSTANCE = new KnowHowSpanSizeCallback();

    private KnowHowSpanSizeCallback() {
    }

    // Always spans the full row.
    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the total span count, so the item fills every column.
        return totalSpanCount;
    }
}
