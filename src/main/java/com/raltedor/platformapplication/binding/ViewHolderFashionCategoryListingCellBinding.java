/*
 * Declares the fashion category listing cell binding over RootBinding; its constructor passes the
 * binding component and root straight through.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHolderFashionCategoryListingCellBinding extends RootBinding {
    public ViewHolderFashionCategoryListingCellBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
