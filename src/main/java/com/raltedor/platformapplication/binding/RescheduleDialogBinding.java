/*
 * Holds the reschedule dialog layout's root; no variables are declared, so setVariable rejects
 * every id it receives.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RescheduleDialogBinding extends RootBinding {
    public RescheduleDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
