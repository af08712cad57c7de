/*
 * Binds the pharma product page through ProductBinding with thirteen ids, each matched by a setter
 * that forwards its value under that id to set. Beyond the fashion page's ids, it adds isPharma,
 * expandCollapse and manualQuantityUpdateClick. Here isPharma comes first in the id list, unlike
 * the pharma cell, where item leads. The product and its chosen variant are separate Item values.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;

import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.listeners.ProductStatus;

/**
 * The pharma product page: gallery, prices, variants, cart, buy and share, and a collapsible description.
 */
public abstract class ViewHolderPharmaProductDetailBinding extends ProductBinding {

    protected ViewHolderPharmaProductDetailBinding(Object bindingComponent, View root) {
        // Thirteen ids, listed in the same order as the setters below.
        super(bindingComponent, root, BR.isPharma, BR.item, BR.variant, BR.brandClick, BR.expandCollapse, BR.addClick, BR.removeClick, BR.manualQuantityUpdateClick, BR.variantChange, BR.buyNow, BR.share, BR.favoriteAddClick, BR.favoriteRemoveClick);
    }

    public void setIsPharma(Boolean isPharma) {
        set(BR.isPharma, isPharma);
    }

    public void setItem(Item item) {
        set(BR.item, item);
    }

    public void setVariant(Item variant) {
        set(BR.variant, variant);
    }

    public void setBrandClick(View.OnClickListener brandClick) {
        set(BR.brandClick, brandClick);
    }

    /**
     * expandCollapse is a plain click listener; no expanded state is held in this class.
     */
    public void setExpandCollapse(View.OnClickListener expandCollapse) {
        set(BR.expandCollapse, expandCollapse);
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

    /**
     * The parameter is a ProductStatus, not a View.OnClickListener, so variant changes use their
     * own callback type.
     */
    public void setVariantChange(ProductStatus variantChange) {
        set(BR.variantChange, variantChange);
    }

    public void setBuyNow(View.OnClickListener buyNow) {
        set(BR.buyNow, buyNow);
    }

    public void setShare(View.OnClickListener share) {
        set(BR.share, share);
    }

    public void setFavoriteAddClick(View.OnClickListener favoriteAddClick) {
        set(BR.favoriteAddClick, favoriteAddClick);
    }

    public void setFavoriteRemoveClick(View.OnClickListener favoriteRemoveClick) {
        set(BR.favoriteRemoveClick, favoriteRemoveClick);
    }
}
