/*
 * Gives the product page layout typed setters over ProductBinding. The constructor hands the base
 * class the nine BR ids this layout binds, and every setter passes its value to the inherited set
 * under one of those same ids. Unlike the search rows, it binds a separate variant and the two
 * favourite clicks, and it takes no image scale or product click.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;

import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.listeners.ProductStatus;

/**
 * The product page: gallery, prices, variants, cart and description tabs.
 */
public abstract class ViewHolderProductDetailBinding extends ProductBinding {

    protected ViewHolderProductDetailBinding(Object bindingComponent, View root) {
        // Every id that a setter below uses appears in this list.
        super(bindingComponent, root, BR.item, BR.variant, BR.brandClick, BR.addClick, BR.removeClick, BR.manualQuantityUpdateClick, BR.variantChange, BR.favoriteAddClick, BR.favoriteRemoveClick);
    }

    public void setItem(Item item) {
        set(BR.item, item);
    }

    /**
     * Takes an Item just like setItem, so the product and the variant shown are two Item values
     * set independently of each other.
     */
    public void setVariant(Item variant) {
        set(BR.variant, variant);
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

    public void setVariantChange(ProductStatus variantChange) {
        set(BR.variantChange, variantChange);
    }

    public void setFavoriteAddClick(View.OnClickListener favoriteAddClick) {
        set(BR.favoriteAddClick, favoriteAddClick);
    }

    public void setFavoriteRemoveClick(View.OnClickListener favoriteRemoveClick) {
        set(BR.favoriteRemoveClick, favoriteRemoveClick);
    }
}
