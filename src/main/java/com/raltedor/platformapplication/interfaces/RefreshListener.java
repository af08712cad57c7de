/*
 * A single callback, onRefresh, that runs when the user asks to retry.
 */
package com.raltedor.platformapplication.interfaces;

/**
 * Told when the user asks to try again.
 */
public interface RefreshListener {
    void onRefresh();
}
