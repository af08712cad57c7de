/*
 * The concrete binding for the view-more row; it only passes its component and root up to
 * ViewMoreBinding.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewMoreBinding2 extends ViewMoreBinding {
    public ViewMoreBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
