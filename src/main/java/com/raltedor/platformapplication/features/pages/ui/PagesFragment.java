package com.raltedor.platformapplication.features.pages.ui;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.core.ui.BaseFragment;
import com.raltedor.platformapplication.features.order.data.PlaceOrderData;
import com.raltedor.platformapplication.features.payment.data.PaymentType;

/**
 * The order-placed page.
 */
public class PagesFragment extends BaseFragment {

    public PagesFragment() {
        super(R.layout.activity_thank_you);
    }

    public static PagesFragment newInstance(PlaceOrderData placeOrderData, PaymentType paymentType) {
        return new PagesFragment();
    }
}
