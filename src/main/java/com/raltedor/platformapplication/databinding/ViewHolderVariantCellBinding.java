/*
 * Typed setters for the variant cell over CellBinding. The constructor gives the base class 1 and
 * four BR ids, and each setter forwards its value through set under one of them.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;

import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;

/**
 * A variant of a product, selectable in the product's variant carousel.
 */
public abstract class ViewHolderVariantCellBinding extends CellBinding {

    protected ViewHolderVariantCellBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 1, BR.item, BR.isFashion, BR.onClick, BR.isSelected);
    }

    public void setItem(Item item) {
        set(BR.item, item);
    }

    /**
     * Both flags here are boxed Booleans, so each may also be null.
     */
    public void setIsFashion(Boolean isFashion) {
        set(BR.isFashion, isFashion);
    }

    public void setOnClick(View.OnClickListener onClick) {
        set(BR.onClick, onClick);
    }

    public void setIsSelected(Boolean isSelected) {
        set(BR.isSelected, isSelected);
    }
}
