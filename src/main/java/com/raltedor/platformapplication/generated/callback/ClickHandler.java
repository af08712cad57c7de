/*
 * Forwards a view click to a ClickListener along with the sourceId fixed at construction, so one
 * listener can serve several views and tell them apart by id.
 */
package com.raltedor.platformapplication.generated.callback;

import android.view.View;

/**
 * A view click that a binding handles itself: it calls the binding back with the id of the
 * expression that installed it.
 */
public final class ClickHandler implements View.OnClickListener {
    private final ClickListener mListener;
    private final int mSourceId;

    public ClickHandler(ClickListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface ClickListener {
        void onClick(int sourceId, View callbackArg_0);
    }
}
