/*
 * A single callback with no arguments for a tap on the toolbar's action button.
 */
package com.raltedor.platformapplication.listeners;

/**
 * Told when the toolbar's action button is tapped.
 */
public interface ActionCallback {
    void onAction();
}
