/*
 * Concrete binding for the single-page activity. The constructor maps the inflated tree into the
 * base class's view fields and the included toolbar and header bindings. Each typed setter stores
 * its value, sets a dirty bit and requests a rebind, and executeBindings then takes the bits under
 * the lock and refreshes only the parts whose inputs changed. The two included bindings are
 * invalidated, given the lifecycle owner, checked for pending work and executed together with this
 * one.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.bindings.OrderViewBindingAdapters;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.SinglePageViewModel;
import com.raltedor.platformapplication.features.order.data.Order;

/**
 * Binds the activity: the bottom navigation shows the menu of the app's layout (fashion, past
 * items or default); the past-items layout shows the latest order. Dirty bits: 0x1 viewModel, 0x2 isFashionLayout, 0x4
 * isPastItemsLayout, 0x8 latestOrder, 0x10 full rebind.
 */
public class SinglePageActivityBinding extends com.raltedor.platformapplication.databinding.SinglePageActivityBinding {
    /**
     * Fourteen slots, indices 0 to 13 of the array mapBindings returns; the private constructor
     * casts each index to a fixed type, so the numbers here and there must agree.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view at slot 1 includes dynamic_header_layout, bound at slot 4, and the view at slot
        // 2 includes toolbar_content, bound at slot 3; mapBindings creates those nested bindings.
        sIncludes.setIncludes(1, new String[]{"dynamic_header_layout"}, new int[]{4}, new int[]{R.layout.dynamic_header_layout});
        sIncludes.setIncludes(2, new String[]{"toolbar_content"}, new int[]{3}, new int[]{R.layout.toolbar_content});
        // Views located by id and stored at the slot given; for example, slot 12 is later cast to
        // NavigationView.
        sViewsWithIds.put(R.id.root_layout, 6);
        sViewsWithIds.put(R.id.external_link_layout, 7);
        sViewsWithIds.put(R.id.external_link_text, 8);
        sViewsWithIds.put(R.id.new_account_menu, 9);
        sViewsWithIds.put(R.id.whats_app_button, 10);
        sViewsWithIds.put(R.id.snackbar_anchor, 11);
        sViewsWithIds.put(R.id.navigation_view, 12);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10, and
     * executeBindings resets it to 0 after copying it.
     */
    private long mDirtyFlags = -1L;
    /** The menu shown; none until the first binding, which runs at the activity's start. */
    private int mMenu;
    /**
     * Slot 13 is kept here instead of going to the base constructor; besides the bottom
     * navigation, it is the only view this class writes.
     */
    private final TextView latestOrderText;

    /**
     * mapBindings walks the inflated tree once and fills all 14 slots before the private
     * constructor reads them.
     */
    public SinglePageActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private SinglePageActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (BottomNavigationView) bindings[5],
                (DrawerLayout) bindings[0], (View) bindings[7], (TextView) bindings[8],
                (DynamicHeaderLayoutBinding) bindings[4], (NavigationView) bindings[12], (View) bindings[9],
                (View) bindings[6], (View) bindings[11], (Toolbar) bindings[2], (HeaderBindingBase) bindings[3],
                (View) bindings[10]);
        latestOrderText = (TextView) bindings[13];
        // Throws at construction when no DataBindingComponent was given, since executeBindings
        // calls getOrderViewBindingAdapters on it.
        ensureBindingComponentIsNotNull(OrderViewBindingAdapters.class);
        // Clears the layout tags on these views after mapping, leaving their tags free for other
        // use.
        this.appBarLayout.setTag(null);
        this.bottomNavigation.setTag(null);
        this.drawerLayout.setTag(null);
        this.toolbar.setTag(null);
        // Registers both included bindings as children, so a rebind either one requests is routed
        // through this binding.
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.homeHeader);
        setRootTag(root);
        // Marks a full rebind, so the first executeBindings sets the menu and the latest-order
        // line.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the bits: 0x10 alone matches both masks in executeBindings,
            // 0x17 and 0x1c, so everything is recomputed.
            mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so the executeBindingsOn calls at the end of
        // executeBindings refresh them fully.
        toolbarLayout.invalidateAll();
        homeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are read under the lock; the children are asked afterwards,
            // and pending work in either counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbarLayout.hasPendingBindings() || homeHeader.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so their own observations follow the same
        // lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        homeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always rejects: the four values can only be set through the typed setters below, not by
        // BR id.
        return false;
    }

    @Override
    public void setViewModel(SinglePageViewModel viewModel) {
        // Each setter writes the value before setting its bit, so the pass that requestRebind
        // schedules reads the new value.
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x1 falls in the menu mask 0x17 even though the menu choice never reads the view
            // model; the menu != mMenu check stops an unchanged menu from being rebuilt.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setIsFashionLayout(boolean isFashionLayout) {
        this.mIsFashionLayout = isFashionLayout;
        synchronized (this) {
            // 0x2 is only in the menu mask, so changing it never touches the latest-order line.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setIsPastItemsLayout(boolean isPastItemsLayout) {
        this.mIsPastItemsLayout = isPastItemsLayout;
        synchronized (this) {
            // 0x4 is in both masks: it selects the past-items menu and controls whether the
            // latest-order line shows.
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setLatestOrder(Order latestOrder) {
        this.mLatestOrder = latestOrder;
        synchronized (this) {
            // 0x8 is only in the latest-order mask, so a new order never rebuilds the menu.
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so a setter that runs during the rest of this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x17 covers view model, fashion flag, past-items flag and full rebind.
        if ((dirtyFlags & 0x17L) != 0) {
            // Fashion wins when both flags are true; fashion false with past-items true picks
            // bottom_nav_past_items, and both false picks the default menu.
            int menu = mIsFashionLayout ? R.menu.bottom_nav_fashion
                    : mIsPastItemsLayout ? R.menu.bottom_nav_past_items
                    : R.menu.bottom_navigation;
            // mMenu starts at 0, which no resource id equals, so the first pass always installs a
            // menu; later passes skip clear and setup when the choice is unchanged.
            if (menu != mMenu) {
                mMenu = menu;
                // Empties the current items before the adapter sets up the chosen menu, so items
                // from the previous menu are not kept.
                this.bottomNavigation.getMenu().clear();
                mBindingComponent.getOrderViewBindingAdapters().setupBottomMenu(this.bottomNavigation, menu);
            }
        }
        // 0x1c covers past-items flag, latest order and full rebind; the view model and fashion
        // flag do not affect this line.
        if ((dirtyFlags & 0x1cL) != 0) {
            // For example, past-items true with a null order hides the text and clears it;
            // past-items false hides it whatever the order is.
            boolean shown = mIsPastItemsLayout && mLatestOrder != null;
            latestOrderText.setVisibility(shown ? View.VISIBLE : View.GONE);
            // getStatus() is dereferenced without a check, so any order shown here must have a
            // non-null status.
            latestOrderText.setText(shown ? getRoot().getContext().getString(R.string.latest_order,
                    mLatestOrder.getReferenceNumber(), mLatestOrder.getStatus().getCode()) : null);
        }
        // The included bindings run their own pending work after this binding's views are updated.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(homeHeader);
    }
}
