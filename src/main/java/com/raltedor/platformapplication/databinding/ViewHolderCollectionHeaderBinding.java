/*
 * Declares the binding contract for a collection header: four abstract setters for the title, the
 * subtitle, the view-all flag and its listener, with the bodies and constructor arguments left to
 * a concrete subclass.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A collection title with its subtitle and a view-all control.
 */
public abstract class ViewHolderCollectionHeaderBinding extends ViewDataBinding {

    protected ViewHolderCollectionHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setHeader(String header);

    public abstract void setSubHeader(String subHeader);

    public abstract void setEnableViewAll(Boolean enableViewAll);

    public abstract void setViewAllClick(View.OnClickListener viewAllClick);
}
