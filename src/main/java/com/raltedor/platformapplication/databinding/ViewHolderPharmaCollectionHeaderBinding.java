/*
 * Declares the binding contract for a pharma collection header with abstract setters for the
 * title, a boxed view-all flag and its listener. Unlike the general collection header, it has no
 * subtitle setter.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A pharma collection title with a view-all control.
 */
public abstract class ViewHolderPharmaCollectionHeaderBinding extends ViewDataBinding {

    protected ViewHolderPharmaCollectionHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setHeader(String header);

    public abstract void setEnableViewAll(Boolean enableViewAll);

    public abstract void setViewAllClick(View.OnClickListener viewAllClick);
}
