/*
 * Binding base for a dynamic page's fashion header, adding one stored view model to what
 * RootBinding provides.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.raltedor.platformapplication.features.dynamicpage.viewmodel.DynamicPageViewModel;

/**
 * The fashion header of a dynamic page.
 */
public abstract class DynamicFashionHeaderBinding extends RootBinding {
    protected DynamicPageViewModel mViewModel;

    protected DynamicFashionHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /**
     * Only stores the model; nothing is bound or refreshed here, so subclasses read mViewModel
     * themselves.
     */
    public void setViewModel(DynamicPageViewModel viewModel) {
        mViewModel = viewModel;
    }
}
