/*
 * Keeps nothing of its own; RootBinding receives the component and root view as given.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityEmptyNotificationBinding extends RootBinding {
    public ActivityEmptyNotificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
