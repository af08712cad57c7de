/*
 * A RootBinding with no fields of its own, passing the component and root view on unchanged.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityBrandListingPageBinding extends RootBinding {
    public ActivityBrandListingPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
