/*
 * Gives the coupon view its own binding type over RootBinding, forwarding the binding component
 * and root view unchanged.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHolderCouponViewBinding extends RootBinding {
    public ViewHolderCouponViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
