/*
 * Holds the social media block's root; no variables are declared, so setVariable rejects every id
 * it is given.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SocialMediaBlockBinding extends RootBinding {
    public SocialMediaBlockBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
