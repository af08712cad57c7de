/*
 * Abstract binding that keeps the layout's one EpoxyRecyclerView; subclasses pass it in along with
 * the component, root view and observed-field count that ViewDataBinding needs.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * The pickup-address list page: one Epoxy list.
 */
public abstract class AddressListBaseBinding extends ViewDataBinding {
    public final EpoxyRecyclerView epoxyPickupAddressList;

    protected AddressListBaseBinding(Object bindingComponent, View root, int localFieldCount,
            EpoxyRecyclerView epoxyPickupAddressList) {
        super(bindingComponent, root, localFieldCount);
        this.epoxyPickupAddressList = epoxyPickupAddressList;
    }
}
