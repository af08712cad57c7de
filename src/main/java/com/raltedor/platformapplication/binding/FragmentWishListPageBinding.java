/*
 * Binding for the wishlist page fragment; it has no state or behaviour beyond RootBinding's.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentWishListPageBinding extends RootBinding {
    public FragmentWishListPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
