/*
 * Holds the order-comments layout's root; no variable ids are passed, so setVariable accepts none
 * and nothing is bound.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class OrderCommentsLayoutBinding extends RootBinding {
    public OrderCommentsLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
