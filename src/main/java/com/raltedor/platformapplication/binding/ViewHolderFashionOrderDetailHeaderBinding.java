/*
 * Declares the fashion order detail header binding over RootBinding; its constructor forwards the
 * binding component and root unchanged.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHolderFashionOrderDetailHeaderBinding extends RootBinding {
    public ViewHolderFashionOrderDetailHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
