/*
 * Binds a banner with text: it reads the banner and a click listener by BR id, loads the image at
 * slot 1 through the component's OrderViewBindingAdapters, fills the texts at slots 2 and 3, and
 * puts the listener on the root.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.features.widget.banner.data.BannerWithText;

/**
 * A banner with a title and a text; tapping it opens its link.
 */
public class ViewHolderBannerWithTextBinding extends com.raltedor.platformapplication.databinding.ViewHolderBannerWithTextBinding {

    public ViewHolderBannerWithTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void bind() {
        // The banner is dereferenced without a null check, so it must be set before bind runs.
        BannerWithText banner = get(BR.bannerWithText);
        TextView title = view(2), text = view(3);
        mBindingComponent.getOrderViewBindingAdapters().loadImage(view(1), banner.getImageUrl());
        title.setText(banner.getTitle());
        text.setText(banner.getText());
        // The listener goes on the root, so a tap anywhere on the banner triggers it.
        getRoot().setOnClickListener(get(BR.bannerClick));
    }
}
