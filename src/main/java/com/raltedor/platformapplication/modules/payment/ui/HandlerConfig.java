/*
 * Shows the payment page for one order, built from a JSON string that newInstance stores in the
 * arguments. referenceNumber and amount are read when the view is created. The pay button asks the
 * PaymentGateway for a status. A paid or failed status, and the back press, go through report.
 * report records the outcome on the order in the background, publishes a fragment result and pops
 * this page. reference is only set in onViewCreated, so pay and report need the view to have been
 * created first.
 */
package com.raltedor.platformapplication.modules.payment.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.oppwa.mobile.connect.PaymentGateway;
import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.bindings.OrderViewBindingAdapters;
import com.raltedor.platformapplication.concurrent.task.base.BackgroundTask;
import com.raltedor.platformapplication.core.ui.BaseFragment;
import com.raltedor.platformapplication.features.pages.ui.PagesFragment;
import com.raltedor.platformapplication.repository.db.room.dao.OrderDao;
import com.raltedor.platformapplication.view.DialogHelper;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

/**
 * The online payment page of a placed order ({referenceNumber, amount}): the gateway's answer,
 * paid or failed, is reported to the order, and to the page underneath under RESULT.
 */
public class HandlerConfig extends BaseFragment {
    /**
     * Serves both as the fragment-result key and as the bundle key of the status string. That
     * string is either "payment-success" or PagesFragment.PAYMENT_FAILURE.
     */
    public static final String RESULT = "paymentStatus";
    @Inject
    OrderDao orderRepository;
    @Inject
    OrderViewBindingAdapters adapters;
    @Inject
    DialogHelper dialogHelper;
    /**
     * Filled in onViewCreated from the payment JSON, and read by every later gateway and order
     * call.
     */
    private String reference;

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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        JSONObject payment;
        try {
            // A malformed payment string ends the page at once as an IllegalArgumentException
            // instead of showing an empty form.
            payment = new JSONObject(requireArguments().getString("payment"));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        // optString gives an empty string instead of throwing when the key is missing, so the
        // title and later calls still run.
        reference = payment.optString("referenceNumber");
        ((TextView) view.findViewById(R.id.payment_title)).setText(getString(R.string.payment_details_for_order, reference));
        // optDouble gives NaN for a missing amount. The click reads the amount again from the same
        // parsed object.
        adapters.setAmountText(view.findViewById(R.id.payment_amount), payment.optDouble("amount"));
        view.findViewById(R.id.pay_button).setOnClickListener(v -> pay(payment.optDouble("amount")));
    }

    // An unpaid answer reports nothing: the order keeps waiting for its payment.
    private void pay(double amount) {
        // Three outcomes count here. UNPAID only shows a note. PAID reports true. Any other status
        // reports false and so counts as a failure.
        PaymentGateway.Status status = PaymentGateway.pay(reference, amount);
        ((TextView) requireView().findViewById(R.id.payment_status)).setText(status == PaymentGateway.Status.UNPAID ? getString(R.string.payment_not_completed) : "");
        if (status != PaymentGateway.Status.UNPAID)
            report(status == PaymentGateway.Status.PAID);
    }

    private void report(boolean paid) {
        // On success the result is published and the page pops. On error the page stays with a
        // message, so the customer can try again.
        BackgroundTask.run(() -> orderRepository.payOrder(reference, paid, null), order -> {
            Bundle result = new Bundle();
            result.putString(RESULT, paid ? "payment-success" : PagesFragment.PAYMENT_FAILURE);
            // The result is set on the parent fragment manager, so the page underneath that
            // listens under RESULT gets it once this one is popped.
            getParentFragmentManager().setFragmentResult(RESULT, result);
            popFragmentStack();
        }, error -> dialogHelper.showMessage(context, error.getMessage()));
    }

    // Leaving the page unpaid is a failed payment.
    public void handleBackPress() {
        report(false);
    }
}
