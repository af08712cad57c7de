/*
 * Wraps the pharma product detail binding from the databinding package, passing the binding
 * component and root view unchanged to its same-named parent, adding no bind logic here.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The pharma product page: gallery, prices, variants, cart, buy and share, and a collapsible description.
 */
public class ViewHolderPharmaProductDetailBinding extends com.raltedor.platformapplication.databinding.ViewHolderPharmaProductDetailBinding {

    public ViewHolderPharmaProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
