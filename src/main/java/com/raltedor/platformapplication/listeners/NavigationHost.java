/*
 * Connectivity callbacks for the hosting activity, one for losing the connection and one for
 * getting it back.
 */
package com.raltedor.platformapplication.listeners;

/**
 * The activity hosting the pages, told when the connection is lost or back.
 */
public interface NavigationHost {
    void onNetworkRestored();

    void onNetworkLost();
}
