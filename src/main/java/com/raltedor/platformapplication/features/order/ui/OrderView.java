package com.raltedor.platformapplication.features.order.ui;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.core.ui.BaseFragment;

/**
 * The customer's orders ("My Orders").
 */
public class OrderView extends BaseFragment {

    public OrderView() {
        super(R.layout.fragment_orders);
    }

    public static OrderView newInstance() {
        return new OrderView();
    }
}
