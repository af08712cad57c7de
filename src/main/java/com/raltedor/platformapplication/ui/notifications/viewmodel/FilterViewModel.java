/*
 * Holds the notifications page's list as one LiveData of Response values, filled through
 * BackgroundTask from the ProductDao. A card click marks that notification read in the background.
 * On success it reloads the whole list, and on failure it publishes an error Response into the
 * same LiveData, so the page watches a single stream for both data and errors.
 */
package com.raltedor.platformapplication.ui.notifications.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.raltedor.platformapplication.concurrent.task.base.BackgroundTask;
import com.raltedor.platformapplication.repository.db.room.dao.ProductDao;
import com.raltedor.platformapplication.repository.db.room.entity.Notification;
import com.raltedor.platformapplication.repository.webservice.model.Response;

import java.util.List;

import javax.inject.Inject;

/**
 * The notifications page's list, and its action on a notification card: marking it read.
 */
public class FilterViewModel extends ViewModel {
    /**
     * Observed by the page; it carries both list loads and click failures.
     */
    public final MutableLiveData<Response<List<Notification>>> notifications = new MutableLiveData<>();
    private final ProductDao customerRepository;

    @Inject
    public FilterViewModel(ProductDao customerRepository) {
        this.customerRepository = customerRepository;
    }

    public void loadNotifications() {
        BackgroundTask.load(notifications, customerRepository::getNotifications);
    }

    public void onNotificationClick(Notification notification) {
        BackgroundTask.run(() -> customerRepository.markRead(notification), read -> loadNotifications(),
                error -> notifications.setValue(Response.error(error)));
    }
}
