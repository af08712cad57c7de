/*
 * Base binding for the empty-cart panel; its two setters only store flags in protected fields,
 * leaving any view changes to subclasses.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The empty-cart panel included in a dynamic page.
 */
public abstract class EmptyCartBinding extends RootBinding {
    protected boolean mShowDynamicHeader;
    protected boolean mIsProductListing;

    protected EmptyCartBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public void setShowDynamicHeader(boolean showDynamicHeader) {
        mShowDynamicHeader = showDynamicHeader;
    }

    /**
     * No view update or rebinding is triggered here.
     */
    public void setIsProductListing(boolean isProductListing) {
        mIsProductListing = isProductListing;
    }
}
