package com.raltedor.platformapplication.modules.payment.ui;

import android.os.Bundle;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.core.ui.BaseFragment;

/**
 * The online payment page of a placed order.
 */
public class HandlerConfig extends BaseFragment {

    public HandlerConfig() {
        super(R.layout.activity_payment);
    }

    public static HandlerConfig newInstance(String paymentJson) {
        HandlerConfig fragment = new HandlerConfig();
        Bundle args = new Bundle();
        args.putString("payment", paymentJson);
        fragment.setArguments(args);
        return fragment;
    }

    public void handleBackPress() {
    }
}
