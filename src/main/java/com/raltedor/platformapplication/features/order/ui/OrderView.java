/*
 * Lists the customer's orders in pages of PAGE_SIZE through an Epoxy section, under a status
 * spinner inserted at the top of the layout. loadOrders records the filter and replaces the
 * section with page 1. loadMoreOrders, called back by the section, appends later pages for the
 * same filter. The options menu lets a pending order be cancelled, after which the current filter
 * is reloaded, and opening an order shows OrderDetailPage.
 */
package com.raltedor.platformapplication.features.order.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.binding.SpinnerFilterBinding;
import com.raltedor.platformapplication.bindings.JsonUtils;
import com.raltedor.platformapplication.concurrent.task.base.BackgroundTask;
import com.raltedor.platformapplication.core.ui.BaseFragment;
import com.raltedor.platformapplication.epoxy.EpoxySection;
import com.raltedor.platformapplication.epoxy.SectionCallbacks;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.repository.db.room.dao.OrderDao;
import com.raltedor.platformapplication.view.DialogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * The customer's orders ("My Orders"), page by page, filtered by status.
 */
public class OrderView extends BaseFragment implements SectionCallbacks.OrderListCallbacks {
    private static final int PAGE_SIZE = 10;

    @Inject
    OrderDao orderRepository;
    @Inject
    Config config;
    @Inject
    DialogHelper dialogs;
    private EpoxyRecyclerView ordersList;
    /**
     * Null until the first page arrives. Each loadOrders call replaces it with a fresh section.
     */
    private EpoxySection.OrderListSection<OrderView> section;
    /**
     * The current filter, which is a Status code or null for all. loadMoreOrders reads it so that
     * extra pages match the first.
     */
    private String status;

    public OrderView() {
        super(R.layout.fragment_orders);
    }

    public static OrderView newInstance() {
        return new OrderView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ordersList = view.findViewById(R.id.orders_list);
        new EpoxyVisibilityTracker().attach(ordersList);
        ordersList.buildModelsWith(controller -> {
            if (section != null) {
                for (EpoxyModel<?> model : section.buildModels(this)) model.addTo(controller);
            }
        });
        // The spinner row becomes the first child of the root view, which must be a ViewGroup for
        // both casts.
        SpinnerFilterBinding filter = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_holder_my_orders_filter, (ViewGroup) view, false);
        ((ViewGroup) view).addView(filter.getRoot(), 0);
        List<String> statuses = new ArrayList<>();
        statuses.add(getString(R.string.all));
        for (Order.Status s : Order.Status.values()) statuses.add(s.getCode());
        filter.firstSpinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, statuses));
        filter.setExpanded(true);
        filter.setFirstSelectionListener((parent, v, position, id) -> {
            // Position 0 is the "all" entry and maps to null. The rest follow Status.values()
            // shifted by one, so position 1 is PENDING.
            String selected = position == 0 ? null : statuses.get(position);
            // A selection equal to the current filter, such as "all" right after the first load,
            // doesn't fetch again.
            if (!Objects.equals(selected, status)) loadOrders(selected);
        });
        loadOrders(null);
    }

    private void loadOrders(String status) {
        // Set before the request so that a later loadMoreOrders uses this filter even while page 1
        // is still loading.
        this.status = status;
        BackgroundTask.run(() -> orderRepository.getOrderPage(1, PAGE_SIZE, status), page -> {
            section = new EpoxySection.OrderListSection<>(JsonUtils.list(page.optJSONArray("items"), Order::from), page,
                    config.isFashionTheme(), config.isOnlinePaymentEnabled());
            ordersList.requestModelBuild();
        }, this::showError);
    }

    @Override
    public void loadMoreOrders() {
        // Held locally so the answer goes to the section that asked for it, even if loadOrders has
        // replaced the field meanwhile.
        EpoxySection.OrderListSection<OrderView> loading = section;
        if (!loading.hasMore()) return;
        loading.startLoading();
        BackgroundTask.run(() -> orderRepository.getOrders(loading.getPage(), loading.getLimit(), status), orders -> {
            loading.addPage(orders);
            ordersList.requestModelBuild();
        }, this::showError);
    }

    @Override
    public void openOrderOptions(View view, Order order) {
        PopupMenu menu = new PopupMenu(context, view);
        // The string resource ids double as menu item ids, so the click handler can compare
        // against R.string.view_order.
        menu.getMenu().add(0, R.string.view_order, 0, R.string.view_order);
        if (order.getStatus() == Order.Status.PENDING) {
            menu.getMenu().add(0, R.string.cancel_order, 0, R.string.cancel_order);
        }
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.string.view_order) {
                openOrder(order);
            } else {
                // Any item other than view order is cancel, which only pending orders offer. A
                // successful cancel reloads page 1 with the current filter.
                BackgroundTask.run(() -> orderRepository.cancelOrder(order.getReferenceNumber()), cancelled -> loadOrders(status), this::showError);
            }
            return true;
        });
        menu.show();
    }

    @Override
    public void openOrder(Order order) {
        replaceFragment(OrderDetailPage.newInstance(order.getReferenceNumber()), "orderDetailPage", true);
    }

    private void showError(Throwable error) {
        if (isAdded()) dialogs.showError(context, error.getMessage());
    }
}
