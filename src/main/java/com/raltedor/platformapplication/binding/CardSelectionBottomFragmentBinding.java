/*
 * Binds the card-selection bottom fragment layout by passing the binding component and root view
 * unchanged to RootBinding.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CardSelectionBottomFragmentBinding extends RootBinding {
    public CardSelectionBottomFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
