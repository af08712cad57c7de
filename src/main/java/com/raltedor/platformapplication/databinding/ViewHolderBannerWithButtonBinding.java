/*
 * Declares the binding contract for a single-button banner: a BannerWithButton and a click
 * listener are set through abstract setters, whose bodies a concrete subclass supplies.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.widget.banner.data.BannerWithButton;

/**
 * A banner with one button.
 */
public abstract class ViewHolderBannerWithButtonBinding extends ViewDataBinding {

    /**
     * Forwards all three arguments unchanged to ViewDataBinding, so the caller chooses the
     * localFieldCount.
     */
    protected ViewHolderBannerWithButtonBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setBannerWithButton(BannerWithButton bannerWithButton);

    public abstract void setOnButtonClick(View.OnClickListener onButtonClick);
}
