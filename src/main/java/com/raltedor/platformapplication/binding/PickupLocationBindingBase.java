/*
 * Abstract base for a pickup location row binding: the subclass passes in the row's views and then
 * fills the location, the selection flag and the click listener. The subclass binds those into the
 * views, typically showing ivSelected according to mSelected.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.repository.db.room.entity.PickupLocation;

/**
 * A pickup location row: name, address and a tick when selected.
 */
public abstract class PickupLocationBindingBase extends ViewDataBinding {
    public final ImageView imageView14;
    public final ConstraintLayout layoutPickupLocation;
    public final ImageView ivSelected;
    public final TextView tvName;
    public final TextView tvAddress;
    /**
     * A boxed Boolean, so it can be null as well as true or false; unboxing it directly when null
     * throws, so readers must handle the unset case.
     */
    protected Boolean mSelected;
    protected PickupLocation mLocation;
    protected View.OnClickListener mClickListener;

    /**
     * View parameters are assigned once to final fields; localFieldCount passes to ViewDataBinding
     * unchanged.
     */
    protected PickupLocationBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView imageView14, ConstraintLayout layoutPickupLocation, ImageView ivSelected,
            TextView tvName, TextView tvAddress) {
        super(bindingComponent, root, localFieldCount);
        this.imageView14 = imageView14;
        this.layoutPickupLocation = layoutPickupLocation;
        this.ivSelected = ivSelected;
        this.tvName = tvName;
        this.tvAddress = tvAddress;
    }
}
