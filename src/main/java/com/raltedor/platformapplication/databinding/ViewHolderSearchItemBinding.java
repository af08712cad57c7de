/*
 * Typed setters for a search result row over ProductBinding. The constructor gives the base class
 * the nine BR ids of this layout, and each setter forwards its value through set under one of
 * them. It differs from the product page in binding selectedVariant rather than variant, an image
 * scale and a product click, and it has no favourite clicks.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;

import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.listeners.ProductStatus;

/**
 * A search result row with its brand and cart controls.
 */
public abstract class ViewHolderSearchItemBinding extends ProductBinding {

    protected ViewHolderSearchItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, BR.item, BR.selectedVariant, BR.variantChange, BR.imageScale, BR.brandClick, BR.addClick, BR.removeClick, BR.manualQuantityUpdateClick, BR.productClick);
    }

    public void setItem(Item item) {
        set(BR.item, item);
    }

    public void setSelectedVariant(Item selectedVariant) {
        set(BR.selectedVariant, selectedVariant);
    }

    /**
     * variantChange takes a ProductStatus, not a View.OnClickListener like the other callbacks
     * here.
     */
    public void setVariantChange(ProductStatus variantChange) {
        set(BR.variantChange, variantChange);
    }

    /**
     * Boxed Float, so null can be passed as well as a scale.
     */
    public void setImageScale(Float imageScale) {
        set(BR.imageScale, imageScale);
    }

    public void setBrandClick(View.OnClickListener brandClick) {
        set(BR.brandClick, brandClick);
    }

    public void setAddClick(View.OnClickListener addClick) {
        set(BR.addClick, addClick);
    }

    public void setRemoveClick(View.OnClickListener removeClick) {
        set(BR.removeClick, removeClick);
    }

    public void setManualQuantityUpdateClick(View.OnClickListener manualQuantityUpdateClick) {
        set(BR.manualQuantityUpdateClick, manualQuantityUpdateClick);
    }

    public void setProductClick(View.OnClickListener productClick) {
        set(BR.productClick, productClick);
    }
}
