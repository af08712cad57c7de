/*
 * Concrete fashion-header binding with no members of its own; everything, including setViewModel,
 * comes from DynamicFashionHeaderBinding.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DynamicFashionHeaderLayoutBinding extends DynamicFashionHeaderBinding {
    public DynamicFashionHeaderLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
