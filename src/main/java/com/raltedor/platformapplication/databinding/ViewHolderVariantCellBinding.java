package com.raltedor.platformapplication.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.widget.productdetail.data.Item;

/**
 * A variant of a product, selectable in the product's variant carousel.
 */
public abstract class ViewHolderVariantCellBinding extends ViewDataBinding {

    protected ViewHolderVariantCellBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(Item item);

    public abstract void setIsFashion(Boolean isFashion);

    public abstract void setOnClick(View.OnClickListener onClick);

    public abstract void setIsSelected(Boolean isSelected);
}
