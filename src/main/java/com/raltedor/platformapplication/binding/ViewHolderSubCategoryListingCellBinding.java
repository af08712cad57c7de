/*
 * Wraps the subcategory listing cell binding from the databinding package, passing the binding
 * component and root view unchanged to its same-named parent, with no bind override here.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * A subcategory row that opens its category and expands to show its own subcategories.
 */
public class ViewHolderSubCategoryListingCellBinding extends com.raltedor.platformapplication.databinding.ViewHolderSubCategoryListingCellBinding {

    public ViewHolderSubCategoryListingCellBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
