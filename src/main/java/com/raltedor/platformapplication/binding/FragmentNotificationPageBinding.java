/*
 * Binding for the notification page fragment, adding no fields or methods to what RootBinding
 * provides.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentNotificationPageBinding extends RootBinding {
    public FragmentNotificationPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
