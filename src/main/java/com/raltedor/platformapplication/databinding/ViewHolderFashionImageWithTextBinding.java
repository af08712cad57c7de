/*
 * Declares the binding contract for a fashion image tile: an ImageWithText, a boxed Float scale
 * and a click listener are set through abstract setters. A concrete subclass implements them, and
 * its constructor forwards straight to ViewDataBinding.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.widget.banner.data.ImageWithText;

/**
 * A fashion image with its texts, sized by its scale; tapping it opens its link.
 */
public abstract class ViewHolderFashionImageWithTextBinding extends ViewDataBinding {

    protected ViewHolderFashionImageWithTextBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setImageWithText(ImageWithText imageWithText);

    public abstract void setScale(Float scale);

    public abstract void setImageClick(View.OnClickListener imageClick);
}
