/*
 * Binds a text banner through CellBinding: a BannerWithText and a click listener go to the
 * inherited set under the ids bannerWithText and bannerClick, the same two ids the constructor
 * hands over.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;

import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.features.widget.banner.data.BannerWithText;

/**
 * A banner with a title and a text; tapping it opens its link.
 */
public abstract class ViewHolderBannerWithTextBinding extends CellBinding {

    protected ViewHolderBannerWithTextBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 4, BR.bannerWithText, BR.bannerClick);
    }

    public void setBannerWithText(BannerWithText bannerWithText) {
        set(BR.bannerWithText, bannerWithText);
    }

    /**
     * A null listener is passed on as it is; no check is made here.
     */
    public void setBannerClick(View.OnClickListener bannerClick) {
        set(BR.bannerClick, bannerClick);
    }
}
