/*
 * Forwards its binding component and root view to RootBinding and declares nothing else.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityImageViewerBinding extends RootBinding {
    public ActivityImageViewerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
