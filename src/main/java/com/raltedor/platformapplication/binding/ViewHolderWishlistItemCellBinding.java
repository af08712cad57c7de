/*
 * Binds the wishlist item cell layout; the constructor only hands the component and root to
 * RootBinding and adds nothing of its own.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHolderWishlistItemCellBinding extends RootBinding {
    public ViewHolderWishlistItemCellBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
