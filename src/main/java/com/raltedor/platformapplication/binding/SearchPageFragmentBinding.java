/*
 * Holds the search page fragment's root; it declares no variables, so every setVariable call is
 * rejected.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SearchPageFragmentBinding extends RootBinding {
    public SearchPageFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
