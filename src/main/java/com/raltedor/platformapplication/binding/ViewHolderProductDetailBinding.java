/*
 * Wraps the product detail binding from the databinding package, passing the binding component and
 * root view unchanged to its same-named parent, with no bind override.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The product page: gallery, prices, variants, cart and description tabs.
 */
public class ViewHolderProductDetailBinding extends com.raltedor.platformapplication.databinding.ViewHolderProductDetailBinding {

    public ViewHolderProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
