/*
 * Base binding for a server-driven page layout, giving typed access to its headers, search field,
 * Epoxy list, loading shimmer, empty-cart panel and no-products views. The constructor takes most
 * views from its caller, looks up bottomBanner itself and makes homeHeader a second name for
 * headerLayoutV1. Setters for the visible state and the two view models are abstract and left to a
 * subclass. The uri slug, the landing-page and search flags and the two config objects are only
 * stored in protected fields for subclasses to read.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.DynamicPageViewModel;
import com.raltedor.platformapplication.features.search.viewmodel.SearchPageViewModel;
import com.raltedor.platformapplication.view.CustomOverlay;

/**
 * A server-driven page: its headers, search box, Epoxy list, empty-cart panel and search results.
 */
public abstract class DynamicPageLayoutBinding extends ViewDataBinding {
    public final CustomOverlay searchResultsLayout;
    public final ConstraintLayout rootLayout;
    public final EmptyCartBinding emptyCartLayout;
    public final EpoxyRecyclerView pageRecyclerView;
    public final EditText searchEditText;
    public final DynamicFashionHeaderBinding dynamicFashionHeader;
    public final ConstraintLayout addressBar;
    public final FrameLayout emptyCartContainer;
    public final HeaderLayoutV1Binding headerLayoutV1;
    public final ConstraintLayout contentContainer;
    public final ConstraintLayout headerContainer;
    public final ImageButton clearSearchButton;
    public final View noProductsLayout;
    public final HeaderLayoutV2Binding headerLayoutV2;
    public final ShimmerFrameLayout loadingView;
    public final TextView tvNoProductsFound;
    public final HeaderLayoutV1Binding homeHeader;
    public final View bottomBanner;
    protected boolean mShowOverlay;
    protected boolean mShowSpinner;
    protected boolean mNoProductsVisible;
    protected boolean mIsFashionMode;
    protected boolean mShowDynamicHeader;
    /**
     * Boxed, so it can hold null as well as a number; setProductCount takes Integer for the same
     * reason.
     */
    protected Integer mProductCount;
    protected String mPageType;
    protected DynamicPageViewModel mDynamicPageViewModel;
    protected SearchPageViewModel mSearchPageViewModel;
    protected String mUriSlug;
    protected boolean mIsLandingPage;
    protected boolean mIsSearchEnabled;
    /**
     * Typed as Object, so any config can be stored and a subclass must cast it before use.
     */
    protected Object mHeaderConfig;
    protected Object mPageConfig;

    /**
     * localFieldCount goes to ViewDataBinding unchanged, and each view argument is stored as
     * given, so a null argument leaves a null field.
     */
    protected DynamicPageLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            CustomOverlay searchResultsLayout, ConstraintLayout rootLayout, EmptyCartBinding emptyCartLayout,
            EpoxyRecyclerView pageRecyclerView, EditText searchEditText,
            DynamicFashionHeaderBinding dynamicFashionHeader, ConstraintLayout addressBar,
            FrameLayout emptyCartContainer, HeaderLayoutV1Binding headerLayoutV1,
            ConstraintLayout contentContainer, ConstraintLayout headerContainer,
            ImageButton clearSearchButton, View noProductsLayout, HeaderLayoutV2Binding headerLayoutV2,
            ShimmerFrameLayout loadingView, TextView tvNoProductsFound) {
        super(bindingComponent, root, localFieldCount);
        this.searchResultsLayout = searchResultsLayout;
        this.rootLayout = rootLayout;
        this.emptyCartLayout = emptyCartLayout;
        this.pageRecyclerView = pageRecyclerView;
        this.searchEditText = searchEditText;
        this.dynamicFashionHeader = dynamicFashionHeader;
        this.addressBar = addressBar;
        this.emptyCartContainer = emptyCartContainer;
        this.headerLayoutV1 = headerLayoutV1;
        this.contentContainer = contentContainer;
        this.headerContainer = headerContainer;
        this.clearSearchButton = clearSearchButton;
        this.noProductsLayout = noProductsLayout;
        this.headerLayoutV2 = headerLayoutV2;
        this.loadingView = loadingView;
        this.tvNoProductsFound = tvNoProductsFound;
        // homeHeader and headerLayoutV1 are the same binding object, so a change made through
        // either name affects one header.
        homeHeader = headerLayoutV1;
        // Looked up under the root rather than passed in; if the layout has no view with this id,
        // findViewById returns null and bottomBanner stays null.
        bottomBanner = root.findViewById(R.id.bottom_banner);
    }

    /**
     * This and the following abstract setters are implemented by a concrete subclass, which has
     * the matching protected fields above available for its state.
     */
    public abstract void setShowOverlay(boolean showOverlay);

    public abstract void setShowSpinner(boolean showSpinner);

    public abstract void setNoProductsVisible(boolean noProductsVisible);

    public abstract void setFashionMode(boolean fashionMode);

    public abstract void setShowDynamicHeader(boolean showDynamicHeader);

    public abstract void setProductCount(Integer productCount);

    public abstract void setPageType(String pageType);

    public abstract void setDynamicPageViewModel(DynamicPageViewModel dynamicPageViewModel);

    public abstract void setSearchPageViewModel(SearchPageViewModel searchPageViewModel);

    /**
     * Unlike the abstract setters, this and the next four setters only store their argument; no
     * view changes until a subclass reads the field.
     */
    public void setUriSlug(String uriSlug) {
        mUriSlug = uriSlug;
    }

    public void setIsLandingPage(boolean isLandingPage) {
        mIsLandingPage = isLandingPage;
    }

    public void setIsSearchEnabled(boolean isSearchEnabled) {
        mIsSearchEnabled = isSearchEnabled;
    }

    public void setHeaderConfig(Object headerConfig) {
        mHeaderConfig = headerConfig;
    }

    public void setPageConfig(Object pageConfig) {
        mPageConfig = pageConfig;
    }
}
