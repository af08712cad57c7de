/*
 * Binding for the cart-item delete dialog layout; it adds nothing to RootBinding but a public
 * constructor.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentCartItemDeleteDialogBinding extends RootBinding {
    public FragmentCartItemDeleteDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
