/*
 * Wraps the home category tile binding from the databinding package, handing the binding component
 * and root view unchanged to its same-named parent class.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * A category tile; with fullImage only its image shows.
 */
public class ViewHolderHomeCategoryBinding extends com.raltedor.platformapplication.databinding.ViewHolderHomeCategoryBinding {

    public ViewHolderHomeCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
