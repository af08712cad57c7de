/*
 * A bare subclass of RootBinding whose constructor passes its component and root view through.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityContactUsBinding extends RootBinding {
    public ActivityContactUsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
