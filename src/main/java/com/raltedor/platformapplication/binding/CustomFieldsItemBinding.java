/*
 * Binds one custom fields item, handing the binding component and root view to RootBinding without
 * additions.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CustomFieldsItemBinding extends RootBinding {
    public CustomFieldsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
