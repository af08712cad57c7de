/*
 * Declares the activity layout's views as final fields, set once in the constructor, and four
 * bound values with abstract setters that a subclass implements. homeHeader and toolbarLayout are
 * nested bindings rather than plain views. mViewModel, mIsFashionLayout, mIsPastItemsLayout and
 * mLatestOrder are protected fields named for the same four values.
 */
package com.raltedor.platformapplication.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.raltedor.platformapplication.binding.DynamicHeaderLayoutBinding;
import com.raltedor.platformapplication.binding.HeaderBindingBase;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.SinglePageViewModel;
import com.raltedor.platformapplication.features.order.data.Order;

/**
 * The app's one activity: drawer, app bar with toolbar and home header, page container, bottom
 * navigation and the WhatsApp and external-link buttons.
 */
public abstract class SinglePageActivityBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final BottomNavigationView bottomNavigation;
    public final DrawerLayout drawerLayout;
    public final View externalLinkLayout;
    public final TextView externalLinkText;
    /**
     * These are nested binding types, so the header's own views are reached through them, not
     * through this binding's fields.
     */
    public final DynamicHeaderLayoutBinding homeHeader;
    public final NavigationView navigationView;
    public final View newAccountMenu;
    public final View rootLayout;
    public final View snackbarAnchor;
    public final Toolbar toolbar;
    public final HeaderBindingBase toolbarLayout;
    public final View whatsAppButton;
    /**
     * These start as null or false until something assigns them.
     */
    protected SinglePageViewModel mViewModel;
    protected boolean mIsFashionLayout;
    protected boolean mIsPastItemsLayout;
    protected Order mLatestOrder;

    protected SinglePageActivityBinding(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appBarLayout, BottomNavigationView bottomNavigation, DrawerLayout drawerLayout,
            View externalLinkLayout, TextView externalLinkText, DynamicHeaderLayoutBinding homeHeader,
            NavigationView navigationView, View newAccountMenu, View rootLayout, View snackbarAnchor,
            Toolbar toolbar, HeaderBindingBase toolbarLayout, View whatsAppButton) {
        // localFieldCount tells ViewDataBinding how many observable fields it tracks.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bottomNavigation = bottomNavigation;
        this.drawerLayout = drawerLayout;
        this.externalLinkLayout = externalLinkLayout;
        this.externalLinkText = externalLinkText;
        this.homeHeader = homeHeader;
        this.navigationView = navigationView;
        this.newAccountMenu = newAccountMenu;
        this.rootLayout = rootLayout;
        this.snackbarAnchor = snackbarAnchor;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.whatsAppButton = whatsAppButton;
    }

    /**
     * Each of the four setters is abstract, so a concrete subclass must supply all of them.
     */
    public abstract void setViewModel(SinglePageViewModel viewModel);

    public abstract void setIsFashionLayout(boolean isFashionLayout);

    public abstract void setIsPastItemsLayout(boolean isPastItemsLayout);

    public abstract void setLatestOrder(Order latestOrder);
}
