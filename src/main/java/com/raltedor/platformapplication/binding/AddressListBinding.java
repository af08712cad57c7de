/*
 * Binds a layout whose root ConstraintLayout holds a single EpoxyRecyclerView, and the layout has
 * no variables to bind. The constructor maps the view tree into a two-slot array, hands the list
 * to the base class and marks everything dirty. executeBindings then only clears the flag, so a
 * rebind pass changes no views.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.groceryguru.R;

public class AddressListBinding extends AddressListBaseBinding  {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the mapped array is the list and slot 0 is the root, which matches the casts
        // in the private constructor.
        sViewsWithIds.put(R.id.epoxy_pickup_address_list, 1);
    }
    /**
     * Starting at -1 makes hasPendingBindings report true until the first executeBindings clears
     * it.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public AddressListBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, AddressListBinding.sIncludes, AddressListBinding.sViewsWithIds));
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
       protected void executeBindings() {
           synchronized(this) {
               dirtyFlags = 0L;
           }
       }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Accepts every variable id without storing anything, so a caller setting any variable
        // gets true even though nothing changes.
        return true;
    }
    
    private AddressListBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0, (EpoxyRecyclerView)bindings[1]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
