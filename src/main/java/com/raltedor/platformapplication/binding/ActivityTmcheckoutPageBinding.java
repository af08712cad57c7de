/*
 * Only forwards its component and root view to RootBinding, with no fields or methods added.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityTmcheckoutPageBinding extends RootBinding {
    public ActivityTmcheckoutPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
