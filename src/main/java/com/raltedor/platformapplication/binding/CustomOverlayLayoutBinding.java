/*
 * Binds the search-results overlay, whose root view is itself the results list.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * The search results shown over a dynamic page.
 */
public class CustomOverlayLayoutBinding extends RootBinding {
    public final EpoxyRecyclerView searchResultsList;

    public CustomOverlayLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The cast requires the layout root to be an EpoxyRecyclerView, and any other root type
        // throws ClassCastException here.
        searchResultsList = (EpoxyRecyclerView) root;
    }
}
