/*
 * Switches a view's enabled state and alpha together, so the look always matches the state. It
 * holds no state, and Dagger can build it through the @Inject constructor.
 */
package com.raltedor.platformapplication.bindings;

import android.view.View;

import javax.inject.Inject;

/**
 * Turns a view on or off: an inactive view is disabled and dimmed, such as the add button of an
 * item that is out of stock.
 */
public class CartRepository {

    @Inject
    public CartRepository() {
    }

    public void activate(View view) {
        view.setEnabled(true);
        view.setAlpha(1f);
    }

    public void deactivate(View view) {
        view.setEnabled(false);
        // Alpha 0.4 dims the disabled view; activate restores 1, full opacity.
        view.setAlpha(0.4f);
    }
}
