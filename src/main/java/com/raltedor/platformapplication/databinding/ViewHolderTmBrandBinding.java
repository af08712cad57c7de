/*
 * Typed setters for the brand cell over BrandBinding, each passing its value through set under one
 * of the three BR ids the constructor gives the base class.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;

import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.features.widget.brandcollection.data.Brand;

/**
 * A brand logo in the brand carousel.
 */
public abstract class ViewHolderTmBrandBinding extends BrandBinding {

    protected ViewHolderTmBrandBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, BR.brand, BR.imageScale, BR.brandClick);
    }

    public void setBrand(Brand brand) {
        set(BR.brand, brand);
    }

    /**
     * Boxed Float, so null may be set.
     */
    public void setImageScale(Float imageScale) {
        set(BR.imageScale, imageScale);
    }

    public void setBrandClick(View.OnClickListener brandClick) {
        set(BR.brandClick, brandClick);
    }
}
