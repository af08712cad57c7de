/*
 * Binds a brand tile from the brand, imageScale and brandClick variables, setting every view again
 * on each rebind through the shared adapters.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;
import android.widget.TextView;

import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.features.widget.brandcollection.data.Brand;

/**
 * Base of the brand tiles: the logo (binding_1) sized by imageScale, the name (binding_2) and, where
 * the layout has it, the product count (binding_3).
 */
public abstract class BrandBinding extends CellBinding {

    protected BrandBinding(Object bindingComponent, View root, int... variableIds) {
        // A viewCount of 4 leaves room for indexes up to 3, the count view.
        super(bindingComponent, root, 4, variableIds);
    }

    @Override
    protected void bind() {
        Brand brand = get(BR.brand);
        TextView name = view(2);
        mBindingComponent.getOrderViewBindingAdapters().loadImageWithAspectRatio(view(1), brand.getImageUrl(), get(BR.imageScale));
        name.setText(brand.getName());
        // view(3) is null in layouts without a count, so only the layouts that have one show it.
        if (view(3) != null) mBindingComponent.getOrderViewBindingAdapters().setProductsCount(view(3), brand.getProductsCount());
        // The whole tile, not only the logo, takes the click.
        getRoot().setOnClickListener(get(BR.brandClick));
    }
}
