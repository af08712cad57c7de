/*
 * Turns each connectivity broadcast into one call on the NavigationHost given at construction. An
 * active network that is connected counts as restored. Anything else counts as lost, including
 * having no active network at all.
 */
package com.raltedor.platformapplication.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.raltedor.platformapplication.listeners.NavigationHost;

/**
 * Tells the host when the connection is lost or back. The state at registration is not a change,
 * so the sticky broadcast then is skipped.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    private final NavigationHost host;

    public NetworkChangeReceiver(NavigationHost host) {
        this.host = host;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (isInitialStickyBroadcast()) {
            return;
        }
        // getActiveNetworkInfo returns null when there is no active network, and the null check
        // sends that case to onNetworkLost.
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            host.onNetworkRestored();
        } else {
            host.onNetworkLost();
        }
    }
}
