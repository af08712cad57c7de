/*
 * Binding for an FAQ answer layout with no members beyond a constructor handing off to
 * RootBinding.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FaqAnswerBinding extends RootBinding {
    public FaqAnswerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
