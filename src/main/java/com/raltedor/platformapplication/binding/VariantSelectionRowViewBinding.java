/*
 * Holds the variant selection row's root; it declares no variable ids, so RootBinding rejects
 * every one.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class VariantSelectionRowViewBinding extends RootBinding {
    public VariantSelectionRowViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
