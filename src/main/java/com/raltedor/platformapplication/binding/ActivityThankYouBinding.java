/*
 * Declares no fields; RootBinding is given the component and root view exactly as received.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityThankYouBinding extends RootBinding {
    public ActivityThankYouBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
