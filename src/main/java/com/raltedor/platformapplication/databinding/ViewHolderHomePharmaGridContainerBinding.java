/*
 * Binds a grid container through CellBinding with the single id models; setModels forwards a list
 * of Epoxy models to set.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.raltedor.platformapplication.BR;

import java.util.List;

/**
 * A two-column grid of the given models.
 */
public abstract class ViewHolderHomePharmaGridContainerBinding extends CellBinding {

    protected ViewHolderHomePharmaGridContainerBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 2, BR.models);
    }

    /**
     * The wildcard type accepts a list of any EpoxyModel subtype, so a List of a concrete model
     * class can be passed without casting.
     */
    public void setModels(List<? extends EpoxyModel<?>> models) {
        set(BR.models, models);
    }
}
