package com.raltedor.platformapplication.features.order.ui;

import android.os.Bundle;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.core.ui.BaseFragment;

/**
 * One order in detail.
 */
public class OrderDetailPage extends BaseFragment {

    public OrderDetailPage() {
        super(R.layout.activity_order_details);
    }

    public static OrderDetailPage newInstance(String orderNumber) {
        OrderDetailPage fragment = new OrderDetailPage();
        Bundle args = new Bundle();
        args.putString("orderNumber", orderNumber);
        fragment.setArguments(args);
        return fragment;
    }
}
