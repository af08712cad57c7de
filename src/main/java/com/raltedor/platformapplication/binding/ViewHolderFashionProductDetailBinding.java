/*
 * Wraps the fashion product detail binding from the databinding package, passing the binding
 * component and root view unchanged to its same-named parent, adding no bind logic here.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The fashion product page: gallery, prices, variants, cart, buy and share, and description tabs.
 */
public class ViewHolderFashionProductDetailBinding extends com.raltedor.platformapplication.databinding.ViewHolderFashionProductDetailBinding {

    public ViewHolderFashionProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
