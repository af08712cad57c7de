/*
 * Holds a brand card's image, container and two texts, along with the Brand, click listener and
 * rating that a subclass binds into them.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.widget.brandcollection.data.Brand;

/**
 * A brand card: image, name and product count.
 */
public abstract class BrandCardBindingBase extends ViewDataBinding {
    public final ImageView brandImage;
    public final ConstraintLayout brandLayout;
    public final TextView tvBrandName;
    public final TextView tvProductsCount;
    protected Brand mBrand;
    protected View.OnClickListener mClickListener;
    /**
     * A boxed Float, so the rating can be null as well as a number, and it starts null.
     */
    protected Float mRating;

    /**
     * Both TextViews are positional, so tvBrandName and tvProductsCount must be passed in this
     * order.
     */
    protected BrandCardBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView brandImage, ConstraintLayout brandLayout, TextView tvBrandName,
            TextView tvProductsCount) {
        super(bindingComponent, root, localFieldCount);
        this.brandImage = brandImage;
        this.brandLayout = brandLayout;
        this.tvBrandName = tvBrandName;
        this.tvProductsCount = tvProductsCount;
    }
}
