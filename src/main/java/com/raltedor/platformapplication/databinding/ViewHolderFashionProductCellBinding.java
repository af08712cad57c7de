/*
 * Binds a fashion product cell through ProductBinding: the constructor names nine ids, and each of
 * the nine setters forwards its value under one of them to the inherited set. Compared with
 * ViewHolderProductCellBinding it has no add or remove listeners, only manual quantity update.
 * Both item and selectedVariant are Item values, so a variant is bound with the same type as the
 * product itself.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;

import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.listeners.ProductStatus;

/**
 * A fashion product in a grid or carousel.
 */
public abstract class ViewHolderFashionProductCellBinding extends ProductBinding {

    protected ViewHolderFashionProductCellBinding(Object bindingComponent, View root) {
        // The ids here follow the order of the setters below, one id per setter.
        super(bindingComponent, root, BR.item, BR.selectedVariant, BR.variantChange, BR.imageScale, BR.brandClick, BR.manualQuantityUpdateClick, BR.productClick, BR.favoriteAddClick, BR.favoriteRemoveClick);
    }

    public void setItem(Item item) {
        set(BR.item, item);
    }

    public void setSelectedVariant(Item selectedVariant) {
        set(BR.selectedVariant, selectedVariant);
    }

    /**
     * variantChange takes a ProductStatus rather than a View.OnClickListener; it is the only
     * listener in this class that is not a view click listener.
     */
    public void setVariantChange(ProductStatus variantChange) {
        set(BR.variantChange, variantChange);
    }

    public void setImageScale(Float imageScale) {
        set(BR.imageScale, imageScale);
    }

    public void setBrandClick(View.OnClickListener brandClick) {
        set(BR.brandClick, brandClick);
    }

    public void setManualQuantityUpdateClick(View.OnClickListener manualQuantityUpdateClick) {
        set(BR.manualQuantityUpdateClick, manualQuantityUpdateClick);
    }

    public void setProductClick(View.OnClickListener productClick) {
        set(BR.productClick, productClick);
    }

    public void setFavoriteAddClick(View.OnClickListener favoriteAddClick) {
        set(BR.favoriteAddClick, favoriteAddClick);
    }

    public void setFavoriteRemoveClick(View.OnClickListener favoriteRemoveClick) {
        set(BR.favoriteRemoveClick, favoriteRemoveClick);
    }
}
