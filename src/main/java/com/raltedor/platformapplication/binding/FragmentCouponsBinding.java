/*
 * Binding for the coupons fragment; its constructor forwards both arguments to RootBinding
 * unchanged.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentCouponsBinding extends RootBinding {
    public FragmentCouponsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
