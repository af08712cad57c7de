/*
 * Base binding for the app toolbar, giving typed access to its logo, title, back button, address
 * text, search box, cart badge and action icons. Most views come from the constructor, but the
 * cart container, cart, wishlist and search buttons and the search icon are looked up by id under
 * the root. The abstract setters are left to a subclass. The two concrete setters each store their
 * flag and then recompute the fashion action buttons' visibility from both flags, so the result
 * does not depend on the order they are called in.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivity;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.SinglePageViewModel;
import com.raltedor.platformapplication.features.search.viewmodel.SearchPageViewModel;

/**
 * The toolbar: logo, title, back button, address, search box and action icons.
 */
public abstract class HeaderBindingBase extends ViewDataBinding {
    public final TextView addressText;
    public final TextView cartBadge;
    public final ImageView currentLocationIcon;
    public final ImageView actionButton;
    public final LinearLayout actionsLayout;
    public final ImageView cartActionIcon;
    public final ImageView logo;
    public final ConstraintLayout mid;
    public final ImageView backButton;
    public final ImageView notificationIcon;
    public final ConstraintLayout toolbarContent;
    public final ConstraintLayout searchBar;
    public final ImageView headerIcon;
    public final EditText searchText;
    public final ImageView secondaryIcon;
    public final ConstraintLayout headerRoot;
    public final TextView titleText;
    public final LinearLayout cartIconContainer;
    public final ImageView cartButton;
    public final ImageView wishlistButton;
    public final ImageView searchButton;
    public final ImageView searchIcon;
    /**
     * Protected state for the subclass's setter implementations; of these fields, this class reads
     * only mIsFashionToolbar and mShowToolbarActions.
     */
    protected String mTitle;
    protected SinglePageViewModel mSinglePageViewModel;
    protected boolean mShowCartBadge;
    protected boolean mShowNavigationIcon;
    protected boolean mIsSearchActive;
    protected SearchPageViewModel mSearchViewModel;
    protected SinglePageActivity mActivity;
    protected boolean mIsFashionToolbar;
    /**
     * Starts true, so a fashion toolbar shows its actions until setShowToolbarActions(false);
     * mIsFashionToolbar starts false, so nothing shows before setIsFashionToolbar(true).
     */
    protected boolean mShowToolbarActions = true;

    protected HeaderBindingBase(Object bindingComponent, View root, int localFieldCount, TextView addressText,
            TextView cartBadge, ImageView currentLocationIcon, ImageView actionButton,
            LinearLayout actionsLayout, ImageView cartActionIcon, ImageView logo, ConstraintLayout mid,
            ImageView backButton, ImageView notificationIcon, ConstraintLayout toolbarContent,
            ConstraintLayout searchBar, ImageView headerIcon, EditText searchText, ImageView secondaryIcon,
            ConstraintLayout headerRoot, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.addressText = addressText;
        this.cartBadge = cartBadge;
        this.currentLocationIcon = currentLocationIcon;
        this.actionButton = actionButton;
        this.actionsLayout = actionsLayout;
        this.cartActionIcon = cartActionIcon;
        this.logo = logo;
        this.mid = mid;
        this.backButton = backButton;
        this.notificationIcon = notificationIcon;
        this.toolbarContent = toolbarContent;
        this.searchBar = searchBar;
        this.headerIcon = headerIcon;
        this.searchText = searchText;
        this.secondaryIcon = secondaryIcon;
        this.headerRoot = headerRoot;
        this.titleText = titleText;
        // Found by id rather than passed in, so the layout must contain cart_icon_container,
        // wishlist_button and search_icon, which updateToolbarActions uses without null checks.
        cartIconContainer = root.findViewById(R.id.cart_icon_container);
        cartButton = root.findViewById(R.id.cart_button);
        wishlistButton = root.findViewById(R.id.wishlist_button);
        searchButton = root.findViewById(R.id.search_button);
        searchIcon = root.findViewById(R.id.search_icon);
    }

    public abstract void setShowCartBadge(boolean showCartBadge);

    public abstract void setIsSearchActive(boolean isSearchActive);

    public abstract void setShowAddAddress(boolean showAddAddress);

    public abstract void setActivity(SinglePageActivity activity);

    public abstract void setTitle(String title);

    public abstract void setSearchViewModel(SearchPageViewModel searchViewModel);

    public abstract void setSinglePageViewModel(SinglePageViewModel singlePageViewModel);

    /**
     * Updates view visibility directly on the calling thread instead of through executeBindings,
     * so it must be called on the main thread.
     */
    public void setIsFashionToolbar(boolean isFashionToolbar) {
        mIsFashionToolbar = isFashionToolbar;
        updateToolbarActions();
    }

    public void setShowToolbarActions(boolean showToolbarActions) {
        mShowToolbarActions = showToolbarActions;
        updateToolbarActions();
    }

    /** The fashion toolbar's wishlist, search and cart buttons show on pages that keep the toolbar actions. */
    private void updateToolbarActions() {
        // Both flags must be true: fashion true with actions false gives GONE, fashion false with
        // actions true also gives GONE, and only true with true gives VISIBLE.
        int visibility = mIsFashionToolbar && mShowToolbarActions ? View.VISIBLE : View.GONE;
        wishlistButton.setVisibility(visibility);
        searchIcon.setVisibility(visibility);
        // searchButton and cartButton are left alone; only these three views follow the two flags.
        cartIconContainer.setVisibility(visibility);
    }
}
