/*
 * Binds a fashion collection header through CellBinding: the constructor hands over four ids, and
 * each of the four setters forwards its value under one of those ids to set. It offers the same
 * four setters as ViewHolderCollectionHeaderBinding but implements them here instead of leaving
 * them abstract.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;

import com.raltedor.platformapplication.BR;

/**
 * A fashion collection title, its subtitle when there is one, and a view-all control.
 */
public abstract class ViewHolderFashionCollectionHeaderBinding extends CellBinding {

    protected ViewHolderFashionCollectionHeaderBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 4, BR.header, BR.subHeader, BR.enableViewAll, BR.viewAllClick);
    }

    public void setHeader(String header) {
        set(BR.header, header);
    }

    public void setSubHeader(String subHeader) {
        set(BR.subHeader, subHeader);
    }

    public void setEnableViewAll(Boolean enableViewAll) {
        set(BR.enableViewAll, enableViewAll);
    }

    public void setViewAllClick(View.OnClickListener viewAllClick) {
        set(BR.viewAllClick, viewAllClick);
    }
}
