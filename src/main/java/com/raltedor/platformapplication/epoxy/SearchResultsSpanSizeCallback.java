package com.raltedor.platformapplication.epoxy;

import com.airbnb.epoxy.EpoxyModel;

public final class SearchResultsSpanSizeCallback implements EpoxyModel.SpanSizeOverrideCallback {
    public static final SearchResultsSpanSizeCallback INSTANCE = new SearchResultsSpanSizeCallback();

    private SearchResultsSpanSizeCallback() {
    }

    // Always spans the full row.
    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the total span count, so the item fills every column.
        return totalSpanCount;
    }
}
