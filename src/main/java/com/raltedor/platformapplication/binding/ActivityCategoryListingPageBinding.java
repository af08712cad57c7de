/*
 * Keeps no views of its own; the component and root view go unchanged to RootBinding.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityCategoryListingPageBinding extends RootBinding {
    public ActivityCategoryListingPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
