/*
 * Shows one order, fetched by its reference number, as an Epoxy list. newInstance stores the
 * number in the arguments. onViewCreated points the list at buildModels, loads the order in the
 * background, then asks for a rebuild. buildModels adds a status cell, a container of items under
 * a header, and a container of payment rows whose action calls pay, which opens the payment page
 * for the pending amount.
 */
package com.raltedor.platformapplication.features.order.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.ItemsInOrderV2BindingModel_;
import com.raltedor.platformapplication.OrderCellBindingModel_;
import com.raltedor.platformapplication.PaymentDetailRowV2BindingModel_;
import com.raltedor.platformapplication.concurrent.task.base.BackgroundTask;
import com.raltedor.platformapplication.core.ui.BaseFragment;
import com.raltedor.platformapplication.epoxy.models.ItemsInOrderContainerV2_;
import com.raltedor.platformapplication.epoxy.models.PaymentDetailContainerV2_;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.modules.payment.ui.HandlerConfig;
import com.raltedor.platformapplication.repository.db.room.dao.OrderDao;
import com.raltedor.platformapplication.view.DialogHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One order in detail: its status, its items and its payments, with pay now while one is due.
 */
public class OrderDetailPage extends BaseFragment {

    @Inject
    OrderDao orderRepository;
    @Inject
    DialogHelper dialogs;
    private EpoxyRecyclerView details;
    /**
     * Null until the load finishes; buildModels adds nothing while it is null.
     */
    private Order order;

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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        details = view.findViewById(R.id.order_details_list);
        details.buildModelsWith(this::buildModels);
        BackgroundTask.run(() -> orderRepository.getOrder(requireArguments().getString("orderNumber")), loaded -> {
            order = loaded;
            details.requestModelBuild();
        }, error -> {
            // The failure may arrive after the fragment has left its activity, and isAdded skips
            // the dialog then.
            if (isAdded()) dialogs.showError(context, error.getMessage());
        });
    }

    private void buildModels(EpoxyController controller) {
        // Builds may run before the load ends, and this return leaves the list empty until then.
        if (order == null) return;
        new OrderCellBindingModel_().id("status").order(order).addTo(controller);
        List<EpoxyModel<?>> items = new ArrayList<>();
        // The header row has a fixed layout and binds no variables, so an anonymous model is
        // enough.
        items.add(new DataBindingEpoxyModel() {
            @Override
            protected int getDefaultLayout() {
                return R.layout.view_holder_first_invoice_item;
            }

            @Override
            protected void setDataBindingVariables(ViewDataBinding binding) {
            }
        }.id("items_header"));
        for (int i = 0; i < order.items.size(); i++) {
            // Ids come from the position, so each row keeps the same id across rebuilds while the
            // item list is unchanged.
            items.add(new ItemsInOrderV2BindingModel_().id("item_" + i).item(order.items.get(i)));
        }
        new ItemsInOrderContainerV2_().id("items").order(order).models(items).addTo(controller);
        List<EpoxyModel<?>> payments = new ArrayList<>();
        for (int i = 0; i < order.getPaymentDetails().size(); i++) {
            // Every row's action opens the same payment for the order's whole pending amount,
            // whichever row was tapped.
            payments.add(new PaymentDetailRowV2BindingModel_().id("payment_" + i).item(order.getPaymentDetails().get(i))
                    .order(order).actionClickListener(v -> pay()));
        }
        new PaymentDetailContainerV2_().id("payments").order(order).models(payments).addTo(controller);
    }

    // The payment page takes the order's reference and the amount due.
    private void pay() {
        try {
            // The keys are literals, so only a non-finite amount (NaN or infinite) makes put
            // throw. That exception is rethrown as IllegalStateException.
            JSONObject due = new JSONObject().put("referenceNumber", order.getReferenceNumber()).put("amount", order.getPendingAmount());
            replaceFragment(HandlerConfig.newInstance(due.toString()), "payment", true);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
