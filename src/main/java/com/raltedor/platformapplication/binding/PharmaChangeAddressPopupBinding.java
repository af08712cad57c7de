/*
 * Holds the change-address pop-up layout's root; it declares no variable ids, so RootBinding
 * rejects every setVariable call.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PharmaChangeAddressPopupBinding extends RootBinding {
    public PharmaChangeAddressPopupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
