/*
 * Makes the whole know-how card a tap target by attaching the bound onKnowHowClick listener to the
 * root view on each bind.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.raltedor.platformapplication.BR;

/**
 * The how-it-works card; tapping it opens the help.
 */
public class ViewHolderKnowHowBinding extends com.raltedor.platformapplication.databinding.ViewHolderKnowHowBinding {

    public ViewHolderKnowHowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void bind() {
        // The root takes the listener, so no child view is looked up.
        getRoot().setOnClickListener(get(BR.onKnowHowClick));
    }
}
