/*
 * Implemented by the screen that plays the add-to-cart animation from sourceView.
 */
package com.raltedor.platformapplication.interfaces;

import android.view.View;

/**
 * Shows a product flying from its cell to the cart.
 */
public interface AddToCartListener {
    void animateAddToCart(View sourceView);
}
