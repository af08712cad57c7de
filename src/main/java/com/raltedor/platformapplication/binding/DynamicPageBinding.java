/*
 * Binds a dynamic product page: a search field with a clear button, three alternative headers, an
 * empty-cart panel and a content container. It is driven by a DynamicPageViewModel, a
 * SearchPageViewModel and several flag, count and page-type variables. Four included layouts are
 * child bindings, and invalidation, pending checks, lifecycle owner and execution are all
 * forwarded to each of them. Setters OR input bits into mDirtyFlags, with 0x4000 for full
 * invalidation. executeBindings turns the inputs into visibilities and records each branch taken
 * as a higher bit. The search field is two-way: the searchText LiveData fills the EditText, and
 * edits flow back through searchTextAttrChanged.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.DynamicPageViewModel;
import com.raltedor.platformapplication.features.search.viewmodel.SearchPageViewModel;
import com.raltedor.platformapplication.generated.callback.ClickHandler;
import com.raltedor.platformapplication.view.CustomOverlay;

public class DynamicPageBinding extends DynamicPageLayoutBinding implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Table of 16 slots. Slot 5, the header container, holds three included headers at slots 8
        // to 10, and slot 6, the empty-cart container, holds one at slot 11.
        sIncludes = new IncludedLayouts(16);

        sIncludes.setIncludes(
                5,
                new String[]{"header_layout_v1", "dynamic_fashion_header_layout", "header_layout_v2"},
                new int[]{8, 9, 10},
                new int[]{R.layout.header_layout_v1, R.layout.dynamic_fashion_header_layout, R.layout.header_layout_v2});
        sIncludes.setIncludes(
                6,
                new String[]{"activity_empty_cart"},
                new int[]{11},
                new int[]{R.layout.activity_empty_cart});
    }

    static {
        // Views at slots 7 and 12 to 15 are found by id because they carry no binding tag.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.no_products_layout, 7);
        sViewsWithIds.put(R.id.fashion_toolbar, 12);
        sViewsWithIds.put(R.id.custom_overlay, 13);
        sViewsWithIds.put(R.id.tv_no_products_found, 14);
        sViewsWithIds.put(R.id.epoxy_view, 15);
    }

    private final View.OnClickListener mCallback;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true until the first executeBindings
     * clears the flags.
     */
    private long mDirtyFlags = -1L;

    public DynamicPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DynamicPageBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 5 is the number of observable slots; it matches local ids 0 to 4 in onFieldChange.
        super(
                bindingComponent,
                root,
                5,
                (CustomOverlay) bindings[13],
                (ConstraintLayout) bindings[0],
                (EmptyCartBinding) bindings[11],
                (EpoxyRecyclerView) bindings[15],
                (EditText) bindings[2],
                (DynamicFashionHeaderBinding) bindings[9],
                (ConstraintLayout) bindings[12],
                (FrameLayout) bindings[6],
                (HeaderLayoutV1Binding) bindings[8],
                (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[5],
                (ImageButton) bindings[3],
                (View) bindings[7],
                (HeaderLayoutV2Binding) bindings[10],
                (ShimmerFrameLayout) bindings[1],
                (TextView) bindings[14]);

        this.rootLayout.setTag(null);

        // Registers the included binding as a child of this one, so rebinds it requests are routed
        // through this binding.
        setContainedBinding(this.emptyCartLayout);

        this.searchEditText.setTag(null);

        setContainedBinding(this.dynamicFashionHeader);

        this.emptyCartContainer.setTag(null);

        setContainedBinding(this.headerLayoutV1);

        this.contentContainer.setTag(null);
        this.headerContainer.setTag(null);
        this.clearSearchButton.setTag(null);

        setContainedBinding(this.headerLayoutV2);

        this.loadingView.setTag(null);

        setRootTag(root);

        // Id 1 is passed back to onClick as sourceId.
        this.mCallback = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if this binding or any of the four children has dirty flags.
        if (headerLayoutV1.hasPendingBindings()) {
            return true;
        }
        if (dynamicFashionHeader.hasPendingBindings()) {
            return true;
        }
        if (headerLayoutV2.hasPendingBindings()) {
            return true;
        }
        if (emptyCartLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Each child is invalidated too, so the headers and the empty-cart panel refresh in
            // the same pass as this binding.
            this.mDirtyFlags = 0x4000L;
        }

        headerLayoutV1.invalidateAll();
        dynamicFashionHeader.invalidateAll();
        headerLayoutV2.invalidateAll();
        emptyCartLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 and 4 are child bindings, and slot 3 is the search text LiveData. Each
        // handler sets its own low bit from 0x1 to 0x10.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderLayoutV1((HeaderLayoutV1Binding) object, fieldId);
            case 1:
                return onChangeHeaderLayoutV2((HeaderLayoutV2Binding) object, fieldId);
            case 2:
                return onChangeDynamicFashionHeader((DynamicFashionHeaderBinding) object, fieldId);
            case 3:
                return onChangeSearchText((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeEmptyCartBinding((EmptyCartBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is given to each child so that LiveData in their layouts is observed
        // under this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);

        headerLayoutV1.setLifecycleOwner(lifecycleOwner);
        dynamicFashionHeader.setLifecycleOwner(lifecycleOwner);
        headerLayoutV2.setLifecycleOwner(lifecycleOwner);
        emptyCartLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Each id must match the one its setter passes to notifyPropertyChanged. The setters for
        // showOverlay, showSpinner, noProductsVisible, isFashion and showDynamicHeader take a
        // primitive boolean, so a null value throws NullPointerException on unboxing.
        // productCount accepts null, and a wrong type throws ClassCastException.
        if (BR.showOverlay == variableId) {
            setShowOverlay((Boolean) variable);
        } else if (BR.showSpinner == variableId) {
            setShowSpinner((Boolean) variable);
        } else if (BR.vm == variableId) {
            setDynamicPageViewModel((DynamicPageViewModel) variable);
        } else if (BR.title == variableId) {
            setPageType((String) variable);
        } else if (BR.searchViewModel == variableId) {
            setSearchPageViewModel((SearchPageViewModel) variable);
        } else if (BR.noProductsVisible == variableId) {
            setNoProductsVisible((Boolean) variable);
        } else if (BR.productCount == variableId) {
            setProductCount((Integer) variable);
        } else if (BR.isFashion == variableId) {
            setFashionMode((Boolean) variable);
        } else if (BR.showDynamicHeader == variableId) {
            setShowDynamicHeader((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowOverlay(boolean ShowOverlay) {

        this.mShowOverlay = ShowOverlay;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showOverlay);
        super.requestRebind();
    }

    @Override
    public void setShowSpinner(boolean ShowSpinner) {

        this.mShowSpinner = ShowSpinner;
    }

    @Override
    public void setNoProductsVisible(boolean NoProductsVisible) {
        this.mNoProductsVisible = NoProductsVisible;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.noProductsVisible);
        super.requestRebind();
    }

    @Override
    public void setFashionMode(boolean isFashionMode) {
        this.mIsFashionMode = isFashionMode;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.isFashion);
        super.requestRebind();
    }

    @Override
    public void setShowDynamicHeader(boolean showDynamicHeader) {
        this.mShowDynamicHeader = showDynamicHeader;
        synchronized (this) {
            this.mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.showDynamicHeader);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // The clear-search button is the only click source. With no search view model the click is
        // ignored.
        SearchPageViewModel searchPageViewModel = this.mSearchPageViewModel;

        boolean searchPageViewModelJavaLangObjectNull = false;

        searchPageViewModelJavaLangObjectNull = (searchPageViewModel) != (null);

        if (searchPageViewModelJavaLangObjectNull) {

            searchPageViewModel.onClearSearchClicked();
        }
    }

    @Override
    public void setProductCount(Integer productCount) {

        // A null count is kept; executeBindings reads it through safeUnbox, so null counts as 0
        // and can show the empty cart.
        this.mProductCount = productCount;
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.productCount);
        super.requestRebind();
    }

    @Override
    public void setPageType(String pageType) {

        // Stored under the variable id BR.title, which setVariable routes here.
        this.mPageType = pageType;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setDynamicPageViewModel(DynamicPageViewModel dynamicPageViewModel) {
        this.mDynamicPageViewModel = dynamicPageViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setSearchPageViewModel(SearchPageViewModel searchPageViewModel) {
        this.mSearchPageViewModel = searchPageViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.searchViewModel);
        super.requestRebind();
    }

    private boolean onChangeHeaderLayoutV1(HeaderLayoutV1Binding HeaderLayoutV1, int fieldId) {
        // fieldId 0 means the child binding itself changed, so only its own bit is marked.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeHeaderLayoutV2(HeaderLayoutV2Binding HeaderLayoutV2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDynamicFashionHeader(DynamicFashionHeaderBinding DynamicFashionHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSearchText(MutableLiveData<String> searchText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEmptyCartBinding(EmptyCartBinding EmptyCartLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so changes made during this pass
            // set fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean showOverlay = this.mShowOverlay;
        DynamicPageViewModel dynamicPageViewModel = this.mDynamicPageViewModel;
        String pageType = this.mPageType;
        SearchPageViewModel searchPageViewModel = this.mSearchPageViewModel;
        boolean noProductsVisible = this.mNoProductsVisible;
        Integer productCount = this.mProductCount;
        boolean isFashionMode = this.mIsFashionMode;
        boolean showDynamicHeader = this.mShowDynamicHeader;

        boolean showEmptyCart = false;
        int emptyCartVisibility = 0;
        boolean isProductListing = false;
        String searchText = null;
        int headerV2Visibility = 0;
        int clearSearchVisibility = 0;
        int fashionHeaderVisibility = 0;
        int contentVisibility = 0;
        int headerV1Visibility = 0;

        // 0x4820 means showOverlay 0x20, productCount 0x800 or invalidation 0x4000, the inputs of
        // empty-cart visibility. The overlay branch bit 0x10000 later gates reading the count.
        if ((dirtyFlags & 0x4820L) != 0) {

            if (showOverlay) {
                dirtyFlags |= 0x10000L;
            } else {
                dirtyFlags |= 0x8000L;
            }
        }
        if ((dirtyFlags & 0x4100L) != 0) {

            // Calling equals on the literal gives false for a null page type and avoids a
            // NullPointerException.
            isProductListing = "productListing".equals(pageType);
        }
        // 0x4208 means searchText LiveData 0x8, search view model 0x200 or invalidation. The
        // LiveData is re-registered in slot 3 on each pass, and registering null drops it.
        if ((dirtyFlags & 0x4208L) != 0) {

            LiveData<String> searchTextLiveData = null;
            if (searchPageViewModel != null) {
                searchTextLiveData = searchPageViewModel.searchText;
            }
            updateLiveDataRegistration(3, searchTextLiveData);
            if (searchTextLiveData != null) {
                searchText = searchTextLiveData.getValue();
            }
            // A null or empty string counts as no text. For example, "" hides the clear button and
            // "milk" shows it.
            boolean hasSearchText = (searchText != null ? searchText.length() : 0) > 0;
            if (hasSearchText) {
                dirtyFlags |= 0x4000000L;
            } else {
                dirtyFlags |= 0x2000000L;
            }
            clearSearchVisibility = hasSearchText ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x4400L) != 0) {

            if (noProductsVisible) {
                dirtyFlags |= 0x1000000L;
            } else {
                dirtyFlags |= 0x800000L;
            }
            // The content container is hidden exactly when the no-products flag is on.
            contentVisibility = noProductsVisible ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5000L) != 0) {

            if (isFashionMode) {
                dirtyFlags |= 0x40000000L;
            } else {
                dirtyFlags |= 0x20000000L;
            }
            fashionHeaderVisibility = isFashionMode ? View.VISIBLE : View.GONE;
        }
        // 0x7000 means fashion 0x1000, dynamic header 0x2000 or invalidation. The inner 0x6000
        // leaves out the fashion bit because the second header depends only on showDynamicHeader.
        if ((dirtyFlags & 0x7000L) != 0) {

            if (showDynamicHeader) {
                dirtyFlags |= 0x100000L;
            } else {
                dirtyFlags |= 0x80000L;
            }
            if ((dirtyFlags & 0x6000L) != 0) {
                if (showDynamicHeader) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
                headerV2Visibility = showDynamicHeader ? View.VISIBLE : View.GONE;
            }
        }
        // The count is read only when the overlay branch bit is set. For example, overlay on with
        // a count of null unboxes to 0 and gives true.
        if ((dirtyFlags & 0x10000L) != 0) {

            showEmptyCart = ViewDataBinding.safeUnbox(productCount) == 0;
        }
        if ((dirtyFlags & 0x80000L) != 0) {

            if ((dirtyFlags & 0x5000L) != 0) {
                if (isFashionMode) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        }
        if ((dirtyFlags & 0x4820L) != 0) {

            // the empty cart is shown only while the overlay is on and the product count is zero
            showEmptyCart = showOverlay ? showEmptyCart : false;
            if (showEmptyCart) {
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x20000L;
            }
            // Example: overlay on with a count of 3 gives GONE, and overlay on with a count of 0
            // gives VISIBLE.
            emptyCartVisibility = showEmptyCart ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // the first header is hidden in fashion mode and whenever the dynamic header is shown
            if (showDynamicHeader) {
                // This overwrites only the local copy. The fashion header's visibility was already
                // computed above from the real value, so this step must stay after that.
                isFashionMode = true;
            }
            if (isFashionMode) {
                dirtyFlags |= 0x10000000L;
            } else {
                dirtyFlags |= 0x8000000L;
            }
            // Example: both flags false gives VISIBLE; either flag true gives GONE.
            headerV1Visibility = isFashionMode ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x4820L) != 0) {

            // Visibility is set on the included layout's root view, not on its container.
            this.emptyCartLayout.getRoot().setVisibility(emptyCartVisibility);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            // The empty-cart panel also receives the dynamic-header flag whenever that flag or
            // invalidation is dirty.
            this.emptyCartLayout.setShowDynamicHeader(showDynamicHeader);

            this.headerLayoutV2.getRoot().setVisibility(headerV2Visibility);
        }
        if ((dirtyFlags & 0x4100L) != 0) {

            this.emptyCartLayout.setIsProductListing(isProductListing);
        }
        if ((dirtyFlags & 0x4208L) != 0) {

            TextViewBindingAdapter.setText(this.searchEditText, searchText);

            this.clearSearchButton.setVisibility(clearSearchVisibility);
        }
        if ((dirtyFlags & 0x4000L) != 0) {

            // The InverseBindingListener goes in the last argument and is attached only on full
            // invalidation, because the listener object never changes.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, searchTextAttrChanged);

            this.clearSearchButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x5000L) != 0) {

            this.dynamicFashionHeader.getRoot().setVisibility(fashionHeaderVisibility);
        }
        if ((dirtyFlags & 0x4080L) != 0) {

            // All three headers get the same view model, whichever of them is visible.
            this.dynamicFashionHeader.setViewModel(dynamicPageViewModel);

            this.headerLayoutV1.setViewModel(dynamicPageViewModel);

            this.headerLayoutV2.setViewModel(dynamicPageViewModel);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            this.headerLayoutV1.getRoot().setVisibility(headerV1Visibility);
        }
        if ((dirtyFlags & 0x4400L) != 0) {

            this.contentContainer.setVisibility(contentVisibility);
        }

        // Children run last, so variables and visibilities set on them in this pass are applied
        // before returning.
        ViewDataBinding.executeBindingsOn(this.headerLayoutV1);
        ViewDataBinding.executeBindingsOn(this.dynamicFashionHeader);
        ViewDataBinding.executeBindingsOn(this.headerLayoutV2);
        ViewDataBinding.executeBindingsOn(this.emptyCartLayout);
    }

    /**
     * Copies the EditText's current text into searchText when the field changes. That LiveData
     * update marks bit 0x8, and the next pass writes the value back to the field and updates the
     * clear button. Nothing happens while the search view model or its searchText is null.
     */
    private InverseBindingListener searchTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String originalValue = TextViewBindingAdapter.getTextString(DynamicPageBinding.this.searchEditText);

            SearchPageViewModel searchPageViewModel = DynamicPageBinding.this.mSearchPageViewModel;

            boolean boundVariableJavaLangObjectNull = false;

            boundVariableJavaLangObjectNull = (searchPageViewModel) != (null);
            if (boundVariableJavaLangObjectNull) {

                boundVariableJavaLangObjectNull = (searchPageViewModel.searchText) != (null);
                if (boundVariableJavaLangObjectNull) {
                    searchPageViewModel.searchText.setValue(originalValue);
                }
            }
        }
    };
}
