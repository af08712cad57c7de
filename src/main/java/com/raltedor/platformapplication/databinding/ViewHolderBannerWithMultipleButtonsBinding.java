/*
 * Binds a banner with two buttons through CellBinding. The constructor hands over three variable
 * ids, and each setter passes its value to the inherited set under the matching id. The two
 * listeners therefore travel under separate ids, onButtonClick1 and onButtonClick2.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;

import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.features.widget.banner.data.BannerWithMultipleButtons;

/**
 * A banner with a title, a text and two buttons.
 */
public abstract class ViewHolderBannerWithMultipleButtonsBinding extends CellBinding {

    protected ViewHolderBannerWithMultipleButtonsBinding(Object bindingComponent, View root) {
        // The ids listed here are exactly the three that the setters below use.
        super(bindingComponent, root, 6, BR.bannerWithMultipleButtons, BR.onButtonClick1, BR.onButtonClick2);
    }

    public void setBannerWithMultipleButtons(BannerWithMultipleButtons bannerWithMultipleButtons) {
        set(BR.bannerWithMultipleButtons, bannerWithMultipleButtons);
    }

    public void setOnButtonClick1(View.OnClickListener onButtonClick1) {
        set(BR.onButtonClick1, onButtonClick1);
    }

    public void setOnButtonClick2(View.OnClickListener onButtonClick2) {
        set(BR.onButtonClick2, onButtonClick2);
    }
}
