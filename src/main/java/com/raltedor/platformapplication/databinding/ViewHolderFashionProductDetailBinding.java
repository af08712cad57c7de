/*
 * Binds the fashion product page through ProductBinding with ten ids, each matched by a setter
 * that forwards its value under that id to set. The product and its chosen variant are both Item
 * values, set separately through setItem and setVariant. Unlike the pharma page it has no
 * isPharma, expandCollapse or manual quantity ids, but like it, it takes buyNow and share
 * listeners.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;

import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.listeners.ProductStatus;

/**
 * The fashion product page: gallery, prices, variants, cart, buy and share, and description tabs.
 */
public abstract class ViewHolderFashionProductDetailBinding extends ProductBinding {

    protected ViewHolderFashionProductDetailBinding(Object bindingComponent, View root) {
        // Ten ids, one for each setter below and in the same order.
        super(bindingComponent, root, BR.item, BR.variant, BR.brandClick, BR.addClick, BR.removeClick, BR.variantChange, BR.buyNow, BR.share, BR.favoriteAddClick, BR.favoriteRemoveClick);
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

    public void setAddClick(View.OnClickListener addClick) {
        set(BR.addClick, addClick);
    }

    public void setRemoveClick(View.OnClickListener removeClick) {
        set(BR.removeClick, removeClick);
    }

    /**
     * The parameter is a ProductStatus, not a View.OnClickListener, so the variant listener has a
     * different type from every click listener here.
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
