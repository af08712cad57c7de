/*
 * Shows a just-placed order and, for online payment, hands it on to the payment page.
 * onViewCreated listens for the payment page's result, wires the button, draws the order and opens
 * payment the first time. Each result is stored in paymentStatus and the view is redrawn with it.
 * The button retries payment when that status is PAYMENT_FAILURE and shows the home page
 * otherwise.
 */
package com.raltedor.platformapplication.features.pages.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.bindings.OrderViewBindingAdapters;
import com.raltedor.platformapplication.core.ui.BaseFragment;
import com.raltedor.platformapplication.features.dynamicpage.ui.DynamicPageFragment;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.order.data.PlaceOrderData;
import com.raltedor.platformapplication.features.payment.data.PaymentType;
import com.raltedor.platformapplication.modules.payment.ui.HandlerConfig;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

/**
 * The order-placed page: the order's number, payment type and total. An online order goes on to
 * the payment page once; after a failed payment the button retries it, else it leads home.
 */
public class PagesFragment extends BaseFragment {
    /**
     * The result value that turns the button into a retry.
     */
    public static final String PAYMENT_FAILURE = "payment-failure";
    @Inject
    OrderViewBindingAdapters adapters;
    private PlaceOrderData placeOrderData;
    private PaymentType paymentType;
    // What the payment page reported, as the adapters read it; "" until then.
    private String paymentStatus = "";
    /**
     * Set by openPayment and kept on the instance, so a later onViewCreated on this same fragment
     * doesn't open payment again.
     */
    private boolean paymentOpened;

    public PagesFragment() {
        super(R.layout.activity_thank_you);
    }

    public static PagesFragment newInstance(PlaceOrderData placeOrderData, PaymentType paymentType) {
        PagesFragment fragment = new PagesFragment();
        fragment.placeOrderData = placeOrderData;
        fragment.paymentType = paymentType;
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered on the parent manager with the view's lifecycle, so the listener goes away
        // with the view. The key and the bundle entry are both HandlerConfig.RESULT.
        getParentFragmentManager().setFragmentResultListener(HandlerConfig.RESULT, getViewLifecycleOwner(), (key, result) -> {
            paymentStatus = result.getString(HandlerConfig.RESULT);
            showOrder(view);
        });
        view.findViewById(R.id.order_button).setOnClickListener(v -> {
            if (PAYMENT_FAILURE.equals(paymentStatus))
                openPayment();
            else
                singlePageActivity.showFragment(DynamicPageFragment.newInstance("home", singlePageActivity), "home");
        });
        // Drawn from the current paymentStatus, which stays blank until a result has come.
        showOrder(view);
        if (paymentType == PaymentType.ONLINE && !paymentOpened)
            openPayment();
    }

    private void showOrder(View view) {
        Order order = placeOrderData.order;
        ((TextView) view.findViewById(R.id.order_number)).setText(getString(R.string.order_number, order.getReferenceNumber()));
        ((TextView) view.findViewById(R.id.order_payment_type)).setText(adapters.getPaymentTypeLabel(context, paymentType));
        adapters.setTotalAmountText(view.findViewById(R.id.order_total), order);
        adapters.setOrderSuccessMessage(view.findViewById(R.id.order_message), paymentStatus, order.deliveryType);
        adapters.setRetryButtonText(view.findViewById(R.id.order_button), paymentStatus);
    }

    private void openPayment() {
        paymentOpened = true;
        try {
            // Sends the same request as OrderDetailPage: the reference number plus the pending
            // amount, which put rejects only if it is non-finite.
            replaceFragment(HandlerConfig.newInstance(new JSONObject().put("referenceNumber", placeOrderData.order.getReferenceNumber())
                    .put("amount", placeOrderData.order.getPendingAmount()).toString()), "payment", true);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
