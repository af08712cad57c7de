/*
 * Binds an image tile through CellBinding with three ids. It has the same three setters as
 * ViewHolderFashionImageWithTextBinding but implements them here rather than leaving them
 * abstract.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;

import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.features.widget.banner.data.ImageWithText;

/**
 * An image sized by its scale, with its text and description; tapping it opens its link.
 */
public abstract class ViewHolderImageWithTextBinding extends CellBinding {

    protected ViewHolderImageWithTextBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 4, BR.imageWithText, BR.scale, BR.imageClick);
    }

    public void setImageWithText(ImageWithText imageWithText) {
        set(BR.imageWithText, imageWithText);
    }

    /**
     * Float is boxed, so null is forwarded unchanged.
     */
    public void setScale(Float scale) {
        set(BR.scale, scale);
    }

    public void setImageClick(View.OnClickListener imageClick) {
        set(BR.imageClick, imageClick);
    }
}
