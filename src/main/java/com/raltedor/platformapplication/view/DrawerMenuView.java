/*
 * Builds a new PopupMenu anchored at the stored root on every show call, with one entry per string
 * id, and routes its clicks. Logout calls the listener's onSessionCleared with null, and any other
 * entry clicks the account tab found under root.
 */
package com.raltedor.platformapplication.view;

import android.view.View;
import android.widget.PopupMenu;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.features.account.ui.AccountOverviewPage;

import java.util.List;

/**
 * The account menu opened from the drawer, over the activity's root; signing out goes to the
 * listener.
 */
public class DrawerMenuView {
    private final View root;
    private final Listener listener;

    public DrawerMenuView(View root, Listener listener) {
        this.root = root;
        this.listener = listener;
    }

    // Each entry is a string id, which is also its menu item's id; the account entry opens the account tab.
    public void show(List<Integer> items) {
        PopupMenu menu = new PopupMenu(root.getContext(), root);
        for (int item : items) {
            // The string id serves as both item id and title resource, which is what lets the
            // click handler compare the clicked id with R.string.logout.
            menu.getMenu().add(0, item, 0, item);
        }
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.string.logout) {
                listener.onSessionCleared(null);
            } else {
                root.findViewById(R.id.account).performClick();
            }
            return true;
        });
        menu.show();
    }

    public interface Listener {
        void onSessionCleared(AccountOverviewPage.SessionClearListener sessionClearListener);
    }
}
