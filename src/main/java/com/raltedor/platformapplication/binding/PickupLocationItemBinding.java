/*
 * Binds one pickup-location row. The location's name and address fill two text views. The
 * selection flag drives the checkmark image through setImageVisibility. One click listener is set
 * on both the row and the checkmark. Setters store a value, set a dirty bit and request a rebind.
 * executeBindings copies and clears the bits under the lock, then writes only the views tied to
 * the bits that are set.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.bindings.OrderViewBindingAdapters;
import com.raltedor.platformapplication.repository.db.room.entity.PickupLocation;

public class PickupLocationItemBinding extends PickupLocationBindingBase {

        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final SparseIntArray sViewsWithIds = new SparseIntArray();

        static {
                // The view with this id is found by id in slot 4 of the five-slot array; no value
                // is bound to it.
                sViewsWithIds.put(R.id.imageView14, 4);
        }

        /**
         * Bit 1 is the selection, 2 the location, 4 the click listener and 8 a full refresh, which
         * is in all three masks used by executeBindings.
         */
        private long mDirtyFlags = -1L;

        public PickupLocationItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        }

        private PickupLocationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // The layout in slot 0 is the root itself and is passed to the base class, so this
                // class keeps no separate root field.
                super(bindingComponent, root, 0
                        , (ImageView) bindings[4]
                        , (ConstraintLayout) bindings[0]
                        , (ImageView) bindings[3]
                        , (TextView) bindings[1]
                        , (TextView) bindings[2]
                );
                // Fails while the binding is built if the binding component is missing, because
                // executeBindings takes the order adapters from it.
                ensureBindingComponentIsNotNull(OrderViewBindingAdapters.class);
                this.layoutPickupLocation.setTag(null);
                this.ivSelected.setTag(null);
                this.tvName.setTag(null);
                this.tvAddress.setTag(null);
                setRootTag(root);
                invalidateAll();
        }

        @Override
        public boolean hasPendingBindings() {
                synchronized (this) {
                        if (mDirtyFlags != 0) {
                                return true;
                        }
                }
                return false;
        }

        @Override
        public void invalidateAll() {
                synchronized (this) {
                        mDirtyFlags = 8L;
                }
                requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                switch (localFieldId) {
                        case 0:
                                return false;
                }
                return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
                boolean variableSet = true;
                if (BR.selected == variableId) {
                        // A null value is accepted here; executeBindings turns null into false.
                        setSelected((java.lang.Boolean) variable);
                } else if (BR.location == variableId) {
                        setLocation((PickupLocation) variable);
                } else if (BR.locationClickListener == variableId) {
                        setClickListener((View.OnClickListener) variable);
                } else {
                        variableSet = false;
                }
                return variableSet;
        }

        public void setSelected(@Nullable Boolean selected) {
                this.mSelected = selected;
                synchronized (this) {
                        mDirtyFlags |= 1L;
                }
                notifyPropertyChanged(BR.selected);
                super.requestRebind();
        }

        public void setLocation(@Nullable PickupLocation location) {
                this.mLocation = location;
                synchronized (this) {
                        mDirtyFlags |= 2L;
                }
                notifyPropertyChanged(BR.location);
                super.requestRebind();
        }

        public void setClickListener(@Nullable View.OnClickListener ClickListener) {
                this.mClickListener = ClickListener;
                synchronized (this) {
                        mDirtyFlags |= 4L;
                }
                notifyPropertyChanged(BR.locationClickListener);
                super.requestRebind();
        }

        @Override
        protected void executeBindings() {
                long dirtyFlags;
                synchronized (this) {
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0;
                }

                java.lang.Boolean selected = this.mSelected;
                boolean selectedBoolean = false;
                PickupLocation location = this.mLocation;
                View.OnClickListener clickListener = this.mClickListener;
                java.lang.String name = null;
                java.lang.String address = null;
                if ((dirtyFlags & 0x9L) != 0) {

                        // Mask 0x9 is the selection bit or the full refresh; safeUnbox maps a null
                        // selection to false, and false is what setImageVisibility receives.
                        selectedBoolean = ViewDataBinding.safeUnbox(selected);
                }
                if ((dirtyFlags & 0xaL) != 0) {

                        // Name and address are read straight from the entity's fields; with a null
                        // location both stay null and are still passed to setTextSafe.
                        if (location != null) {

                                address = location.address;
                                name = location.name;

                        }
                }
                // For example, setSelected(true) alone leaves the flags at 1: 1 & 0x9 is non-zero,
                // while 1 & 0xa and 1 & 0xc are zero, so only the checkmark is updated.
                if ((dirtyFlags & 0x9L) != 0) {
                        mBindingComponent.getOrderViewBindingAdapters().setImageVisibility(this.ivSelected, selectedBoolean);
                }
                if ((dirtyFlags & 0xaL) != 0) {
                        mBindingComponent.getOrderViewBindingAdapters().setTextSafe(this.tvName, name);
                        mBindingComponent.getOrderViewBindingAdapters().setTextSafe(this.tvAddress, address);
                }
                // The same listener goes on the row and on the checkmark, so a tap on either one
                // reaches it; a null listener is set on both.
                if ((dirtyFlags & 0xcL) != 0) {
                        this.layoutPickupLocation.setOnClickListener(clickListener);
                        this.ivSelected.setOnClickListener(clickListener);
                }
        }


}
