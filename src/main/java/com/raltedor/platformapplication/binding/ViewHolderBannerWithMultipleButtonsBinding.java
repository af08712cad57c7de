/*
 * Binds a banner with two buttons: it reads the banner and the two click listeners by BR id, and
 * fills the views found at slots 1 to 5. The image loads through the component's
 * OrderViewBindingAdapters, while the texts and listeners are set directly on the views.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.features.widget.banner.data.BannerWithMultipleButtons;

/**
 * A banner with a title, a text and two buttons.
 */
public class ViewHolderBannerWithMultipleButtonsBinding extends com.raltedor.platformapplication.databinding.ViewHolderBannerWithMultipleButtonsBinding {

    public ViewHolderBannerWithMultipleButtonsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void bind() {
        // The banner's getters are called without a null check, so it must be set before bind
        // runs.
        BannerWithMultipleButtons banner = get(BR.bannerWithMultipleButtons);
        // Slots 2 to 5 are assigned to TextView variables, so the views at those slots must be
        // TextViews or subclasses of TextView, such as Button.
        TextView title = view(2), text = view(3), buttonOne = view(4), buttonTwo = view(5);
        mBindingComponent.getOrderViewBindingAdapters().loadImage(view(1), banner.getImageUrl());
        title.setText(banner.getTitle());
        text.setText(banner.getText());
        buttonOne.setText(banner.getButtonOneText());
        // Each button gets its own listener; a listener that is unset leaves that button with
        // whatever value get returns for it.
        buttonOne.setOnClickListener(get(BR.onButtonClick1));
        buttonTwo.setText(banner.getButtonTwoText());
        buttonTwo.setOnClickListener(get(BR.onButtonClick2));
    }
}
