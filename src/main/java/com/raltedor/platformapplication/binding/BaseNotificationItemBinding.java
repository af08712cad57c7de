/*
 * Holds the views of one notification card so that a subclass can fill them from a Notification
 * and route taps. The six view references are fixed at construction, while the click listener, the
 * notification and the FilterViewModel are variables that a subclass sets later.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.repository.db.room.entity.Notification;
import com.raltedor.platformapplication.ui.notifications.viewmodel.FilterViewModel;

/**
 * A notification card: icon, title, description, time and an action.
 */
public abstract class BaseNotificationItemBinding extends ViewDataBinding {
    public final ConstraintLayout containerLayout;
    public final ImageView actionButton;
    public final ImageView iconView;
    public final TextView descriptionView;
    public final TextView timeView;
    public final TextView titleView;
    /**
     * The listener, the notification and the handler start null, and nothing in this class assigns
     * them.
     */
    protected View.OnClickListener clickListener;
    protected Notification notificationData;
    protected FilterViewModel actionHandler;

    protected BaseNotificationItemBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout containerLayout, ImageView actionButton, ImageView iconView,
            TextView descriptionView, TextView timeView, TextView titleView) {
        // localFieldCount tells ViewDataBinding how many observable local fields it must track for
        // this binding.
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.descriptionView = descriptionView;
        this.timeView = timeView;
        this.titleView = titleView;
    }
}
