package com.raltedor.platformapplication.ui.notifications.viewmodel;

import androidx.lifecycle.ViewModel;

import com.raltedor.platformapplication.repository.db.room.entity.Notification;

/**
 * The notifications page's actions on a notification card.
 */
public class FilterViewModel extends ViewModel {
    public void onNotificationClick(Notification notification) {
    }
}
