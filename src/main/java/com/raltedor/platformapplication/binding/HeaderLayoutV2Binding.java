/*
 * Base binding for a dynamic page's dynamic header; setViewModel only stores the model in a
 * protected field and updates no view.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.raltedor.platformapplication.features.dynamicpage.viewmodel.DynamicPageViewModel;

/**
 * The dynamic header of a dynamic page.
 */
public abstract class HeaderLayoutV2Binding extends RootBinding {
    protected DynamicPageViewModel mViewModel;

    protected HeaderLayoutV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public void setViewModel(DynamicPageViewModel viewModel) {
        mViewModel = viewModel;
    }
}
