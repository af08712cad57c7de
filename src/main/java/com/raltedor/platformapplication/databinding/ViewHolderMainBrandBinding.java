/*
 * Declares the binding contract for a brand card with abstract setters for the Brand, a boxed
 * Float scale and a click listener. Unlike the BrandBinding tiles, the bodies and constructor
 * arguments come from a concrete subclass.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.widget.brandcollection.data.Brand;

/**
 * A brand card in the brand carousel.
 */
public abstract class ViewHolderMainBrandBinding extends ViewDataBinding {

    protected ViewHolderMainBrandBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setBrand(Brand brand);

    public abstract void setImageScale(Float imageScale);

    public abstract void setBrandClick(View.OnClickListener brandClick);
}
