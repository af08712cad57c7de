/*
 * Builds the notification list by hand, without an adapter. A FilterViewModel is made through the
 * injected factory and publishes Response objects. On success every cell is inflated again into
 * the LinearLayout, and on error a dialog shows the message. Each cell gets the notification and
 * the view model as its action handler. A tap passes the notification's fields to the host
 * SinglePageActivity as intent extras. loadNotifications runs each time the view is created, so
 * coming back to the page reloads the list.
 */
package com.raltedor.platformapplication.modules.notification.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.binding.NotificationItemBinding;
import com.raltedor.platformapplication.core.ui.BaseFragment;
import com.raltedor.platformapplication.di.ViewModelFactory;
import com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivity;
import com.raltedor.platformapplication.repository.db.room.entity.Notification;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.ui.notifications.viewmodel.FilterViewModel;
import com.raltedor.platformapplication.view.DialogHelper;

import javax.inject.Inject;

/**
 * The notifications page: newest first, read ones grey. A tap opens the notification as a tap on
 * it in the system tray would.
 */
public class NotificationsPage extends BaseFragment {

    @Inject
    ViewModelFactory viewModelFactory;
    @Inject
    DialogHelper dialogs;

    public NotificationsPage() {
        super(R.layout.fragment_notification_page);
    }

    public static NotificationsPage newInstance() {
        return new NotificationsPage();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The provider is keyed to this fragment, so the same FilterViewModel survives when the
        // view is destroyed and created again.
        FilterViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(FilterViewModel.class);
        LinearLayout list = view.findViewById(R.id.notification_list);
        // The observer is bound to the view's lifecycle owner, so it is dropped with the view and
        // a rebuilt view does not end up with two observers.
        viewModel.notifications.observe(getViewLifecycleOwner(), response -> {
            if (response.status == Response.Status.ERROR) {
                dialogs.showError(context, response.error.getMessage());
            } else if (response.status == Response.Status.SUCCESS) {
                // Each success replaces the whole list. Without clearing it, an answer of 4
                // notifications after one of 3 would show 7 cells.
                list.removeAllViews();
                for (Notification notification : response.data) {
                    // Passing true attaches each cell to the list at once, so the cells appear in
                    // the order of response.data.
                    NotificationItemBinding cell = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_holder_notification_cell_v2, list, true);
                    cell.setActionHandler(viewModel);
                    cell.setNotification(notification);
                    // The lambda captures this loop's notification, so each cell opens its own
                    // entry.
                    cell.setClickListener(v -> open(notification));
                }
            }
        });
        viewModel.loadNotifications();
    }

    private void open(Notification notification) {
        // The cast to long picks the long overload of putExtra, so the reader must use
        // getLongExtra for the timestamp.
        singlePageActivity.setIntent(new Intent(context, SinglePageActivity.class)
                .putExtra("notification_timestamp", (long) notification.getTimestamp()).putExtra("url", notification.url)
                .putExtra("type", notification.type).putExtra("orderNumber", notification.orderNumber));
        // loadFromExtras reads the intent set just above, so setIntent has to come first.
        singlePageActivity.loadFromExtras();
    }
}
