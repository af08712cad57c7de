/*
 * Abstract with a protected constructor, so only subclasses such as ViewMoreBinding2 can be
 * created; it adds nothing to RootBinding.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The "view more" row included in a banner cell.
 */
public abstract class ViewMoreBinding extends RootBinding {
    protected ViewMoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
