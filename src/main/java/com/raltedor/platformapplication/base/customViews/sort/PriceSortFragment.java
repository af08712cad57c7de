package com.raltedor.platformapplication.base.customViews.sort;

import androidx.fragment.app.DialogFragment;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.interfaces.ListingActions;

/**
 * The price range of a product listing; the chosen range goes to the price listener.
 */
public class PriceSortFragment extends DialogFragment {
    private ListingActions listener;
    private OnPriceSelectedListener priceListener;

    public PriceSortFragment() {
        super(R.layout.layout_price_sort);
    }

    public static PriceSortFragment newInstance(ListingActions listener) {
        PriceSortFragment fragment = new PriceSortFragment();
        fragment.listener = listener;
        return fragment;
    }

    public void setOnPriceSelectedListener(OnPriceSelectedListener listener) {
        priceListener = listener;
    }

    public interface OnPriceSelectedListener {
        void onPriceSelected(double low, double high);
    }
}
