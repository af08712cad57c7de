/*
 * Epoxy model that binds an Order to the payment_detail_container_v2 layout and fills a nested
 * EpoxyRecyclerView with child models. The nested view is looked up on every bind; when models is
 * non-null, setModels replaces what it shows, and a null list leaves it as it was.
 */
package com.raltedor.platformapplication.epoxy.models;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.features.order.data.Order;

import java.util.List;

@EpoxyModelClass(layout = R.layout.payment_detail_container_v2)
public abstract class PaymentDetailContainerV2 extends DataBindingEpoxyModel {
    public EpoxyRecyclerView epoxyRecyclerView;
    /**
     * This is not an attribute, unlike models and order. It must be assigned directly, and
     * whatever it holds, null included, goes to setLifecycleOwner.
     */
    public LifecycleOwner lifecycleOwner;
    @EpoxyAttribute
    public List<? extends EpoxyModel<?>> models;
    @EpoxyAttribute
    public Order order;

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        dataBinding.setLifecycleOwner(this.lifecycleOwner);
        // The layout must hold payment_epoxy as an EpoxyRecyclerView, or the assignment or setModels
        // throws.
        dataBinding.setVariable(BR.order, this.order);
        this.epoxyRecyclerView = dataBinding.getRoot().findViewById(R.id.payment_epoxy);
        List<? extends EpoxyModel<?>> list = this.models;
        if (list != null) {
            this.epoxyRecyclerView.setModels(list);
        }
    }
}
