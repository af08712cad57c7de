/*
 * Subclasses RootBinding with no members of its own; the constructor forwards the data binding
 * component and root view unchanged.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FilterGroupSelectionViewBinding extends RootBinding {
    public FilterGroupSelectionViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
