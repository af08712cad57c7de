/*
 * Binding for one image viewer cell; its only member is a constructor delegating to RootBinding.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ImageViewerCellBinding extends RootBinding {
    public ImageViewerCellBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
