/*
 * Wraps the fashion home category tile binding from the databinding package, handing the binding
 * component and root view unchanged to its same-named parent.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * A fashion category tile; with fullImage only its image shows.
 */
public class ViewHolderFashionHomeCategoryBinding extends com.raltedor.platformapplication.databinding.ViewHolderFashionHomeCategoryBinding {

    public ViewHolderFashionHomeCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
