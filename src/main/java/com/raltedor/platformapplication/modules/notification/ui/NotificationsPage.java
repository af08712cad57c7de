package com.raltedor.platformapplication.modules.notification.ui;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.core.ui.BaseFragment;

/**
 * The notifications page.
 */
public class NotificationsPage extends BaseFragment {

    public NotificationsPage() {
        super(R.layout.fragment_notification_page);
    }

    public static NotificationsPage newInstance() {
        return new NotificationsPage();
    }
}
