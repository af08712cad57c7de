/*
 * Binds a static note through CellBinding; it passes no ids and declares no setters, so this class
 * offers nothing to set.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;

/**
 * The note shown for a collection with no products.
 */
public abstract class ViewHolderNoProductsBinding extends CellBinding {

    protected ViewHolderNoProductsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 1);
    }

}
