/*
 * Binds the how-it-works card through CellBinding with the single id onKnowHowClick;
 * setOnKnowHowClick forwards its listener to set.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;

import com.raltedor.platformapplication.BR;

/**
 * The how-it-works card; tapping it opens the help.
 */
public abstract class ViewHolderKnowHowBinding extends CellBinding {

    protected ViewHolderKnowHowBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 1, BR.onKnowHowClick);
    }

    public void setOnKnowHowClick(View.OnClickListener onKnowHowClick) {
        set(BR.onKnowHowClick, onKnowHowClick);
    }
}
