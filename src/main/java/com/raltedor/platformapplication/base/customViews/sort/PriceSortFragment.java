/*
 * Holds a listener given through setOnPriceSelectedListener. Apply parses the two fields as
 * doubles, sends them and closes, but does nothing and stays open while either field is empty.
 */
package com.raltedor.platformapplication.base.customViews.sort;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.interfaces.ListingActions;

/**
 * The price range of a product listing; the chosen range goes to the price listener.
 */
public class PriceSortFragment extends DialogFragment {
    private OnPriceSelectedListener priceListener;

    public PriceSortFragment() {
        super(R.layout.layout_price_sort);
    }

    public static PriceSortFragment newInstance(ListingActions listener) {
        return new PriceSortFragment();
    }

    /**
     * Nothing else assigns priceListener, so this must be called before apply is pressed.
     */
    public void setOnPriceSelectedListener(OnPriceSelectedListener listener) {
        priceListener = listener;
    }

    // Both prices are needed; the range applies once they are given.
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        EditText min = view.findViewById(R.id.et_min_price), max = view.findViewById(R.id.et_max_price);
        view.findViewById(R.id.btn_apply).setOnClickListener(v -> {
            if (min.length() > 0 && max.length() > 0) {
                // The values go on unordered and unchecked, so a min of 50 and a max of 10 arrive
                // as low 50 and high 10.
                priceListener.onPriceSelected(Double.parseDouble(min.getText().toString()), Double.parseDouble(max.getText().toString()));
                dismiss();
            }
        });
    }

    public interface OnPriceSelectedListener {
        void onPriceSelected(double low, double high);
    }
}
