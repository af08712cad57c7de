/*
 * Binding for the empty wishlist layout; the constructor delegates to RootBinding and nothing is
 * added.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class EmptyWishlistBinding extends RootBinding {
    public EmptyWishlistBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
