/*
 * Drives a page header: title text, address text and several icon visibilities are worked out from
 * a title string, a SinglePageViewModel and the cart-badge and navigation-icon flags. The search
 * EditText is bound both ways to SearchPageViewModel.searchText. The address text's click calls
 * openAddAddressPage on the activity. Setters and two observed LiveData fields (local id 0 is
 * pageTitle, 1 is searchText) set bits in mDirtyFlags, and executeBindings recomputes only the
 * groups those bits touch. Each LiveData registration moves to the new object whenever its owning
 * view model is replaced.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.BR;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.SinglePageViewModel;
import com.raltedor.platformapplication.features.search.viewmodel.SearchPageViewModel;

public class SinglePageHeaderBinding extends HeaderBindingBase implements com.raltedor.platformapplication.generated.callback.ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes
            = null;
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();
    // Writes the search field's text back into the search view model
    private androidx.databinding.InverseBindingListener searchInverseListener
            = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits the search field. It copies the text into searchText, and drops
        // the edit if the view model or its LiveData is null.
        @Override
        public void onChange() {
            // searchText.getText()
            java.lang.String searchTextValue = TextViewBindingAdapter.getTextString(searchText);
            // localize searchViewModel
            SearchPageViewModel searchViewModel = mSearchViewModel;
            // searchViewModel.searchText
            MutableLiveData<java.lang.String> searchViewModelText = null;
            boolean searchViewModelJavaLangObjectNotNull = false;

            searchViewModelJavaLangObjectNotNull = (searchViewModel) != (null);
            if (searchViewModelJavaLangObjectNotNull) {
                searchViewModelText = searchViewModel.searchText;

                if (searchViewModelText != null) {
                    // Setting the value fires the LiveData observer, which sets bit 0x2 and leads
                    // to a rebind that writes the same string back. TextViewBindingAdapter.setText
                    // skips text that is unchanged, which stops this from looping.
                    searchViewModelText.setValue(searchTextValue);
                }
            }
        }
    };
    private long mDirtyFlags = -1;
    private final View.OnClickListener mCallback;

    static {
        // These eight ids fill slots 9 to 16. The views in them are passed to the base class but
        // get no bound values here.
        sViewsWithIds.put(R.id.original, 9);
        sViewsWithIds.put(R.id.navigation_icon, 10);
        sViewsWithIds.put(R.id.mid, 11);
        sViewsWithIds.put(R.id.logo, 12);
        sViewsWithIds.put(R.id.delete_all_icon, 13);
        sViewsWithIds.put(R.id.notification_icon, 14);
        sViewsWithIds.put(R.id.cart_badge, 15);
        sViewsWithIds.put(R.id.search_box, 16);
    }


    public SinglePageHeaderBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private SinglePageHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. It matches ids 0 and 1 used in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.EditText) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.addressText.setTag(null);
        this.currentLocationIcon.setTag(null);
        this.actionsLayout.setTag(null);
        this.cartActionIcon.setTag(null);
        this.headerIcon.setTag(null);
        this.searchText.setTag(null);
        this.secondaryIcon.setTag(null);
        this.headerRoot.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);

        // Source id 1 comes back to onClick. This is the only click callback, so the id is
        // not checked there.
        mCallback = new com.raltedor.platformapplication.generated.callback.ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit map: 0x1 pageTitle, 0x2 searchText, 0x4 activity, 0x8 title, 0x20 page view
            // model, 0x40 cart badge, 0x80 navigation icon, 0x100 search view model, 0x200 full
            // refresh. Every mask that writes views includes 0x200.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks that a rebind is needed, and the matching handler has already ORed
        // in the bit for that LiveData.
        switch (localFieldId) {
            case 0:
                return onChangeSinglePageViewModelPageTitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeSearchViewModelText((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSinglePageViewModelPageTitle(MutableLiveData<java.lang.String> SinglePageViewModelPageTitle, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchViewModelText(MutableLiveData<java.lang.String> SearchViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean bindingVariableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivity) variable);
        } else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else if (BR.isSearchActive == variableId) {
            // The value is cast to Boolean and unboxed into a primitive parameter, so passing null
            // throws NullPointerException; the same applies to the two flags below.
            setIsSearchActive((java.lang.Boolean) variable);
        } else if (BR.singlePageViewModel == variableId) {
            setSinglePageViewModel((com.raltedor.platformapplication.features.dynamicpage.viewmodel.SinglePageViewModel) variable);
        } else if (BR.showCartBadge == variableId) {
            setShowCartBadge((java.lang.Boolean) variable);
        } else if (BR.showNavigationIcon == variableId) {
            // The showNavigationIcon variable feeds setShowAddAddress. It sets
            // mShowNavigationIcon, which controls whether the address text is shown.
            setShowAddAddress((Boolean) variable);
        } else if (BR.searchViewModel == variableId) {
            setSearchViewModel((com.raltedor.platformapplication.features.search.viewmodel.SearchPageViewModel) variable);
        } else {
            bindingVariableSet = false;
        }
        return bindingVariableSet;
    }

    @Override
    public void setShowCartBadge(boolean ShowCartBadge) {
        this.mShowCartBadge = ShowCartBadge;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showCartBadge);
        super.requestRebind();
    }

    @Override
    public void setIsSearchActive(boolean IsSearchActive) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so no view is
        // updated by this call.
        this.mIsSearchActive = IsSearchActive;
    }

    @Override
    public void setShowAddAddress(boolean ShowNavigationIcon) {
        this.mShowNavigationIcon = ShowNavigationIcon;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.showNavigationIcon);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x4 is in no mask that executeBindings tests. The activity is used only when
            // onClick runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the activity at click time and passes the clicked view on. With no activity set,
        // the click does nothing.
        com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivity activity = mActivity;

        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.openAddAddressPage(callbackArg_0);
        }
    }

    @Override
    public void setSearchViewModel(@Nullable com.raltedor.platformapplication.features.search.viewmodel.SearchPageViewModel SearchViewModel) {
        this.mSearchViewModel = SearchViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.searchViewModel);
        super.requestRebind();
    }

    @Override
    public void setSinglePageViewModel(@Nullable com.raltedor.platformapplication.features.dynamicpage.viewmodel.SinglePageViewModel SinglePageViewModel) {
        this.mSinglePageViewModel = SinglePageViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.singlePageViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String title = mTitle;
        SinglePageViewModel singlePageViewModel = mSinglePageViewModel;
        boolean showCartBadge = mShowCartBadge;
        boolean showNavigationIcon = mShowNavigationIcon;
        SearchPageViewModel searchViewModel = mSearchViewModel;
        boolean showCartAction = false;
        boolean showCurrentLocation = false;
        boolean showSecondaryIcon = false;
        boolean showActions = false;
        int currentLocationVisibility = 0;
        int secondaryIconVisibility = 0;
        int actionsVisibility = 0;
        java.lang.String pageTitleValue = null;
        int headerIconVisibility = 0;
        int addressVisibility = 0;
        java.lang.String searchTextValue = null;
        boolean titleIsNotHome = false;
        boolean titleIsCartPage = false;
        int titleVisibility = 0;
        int cartActionVisibility = 0;

        // 0x229 covers pageTitle, title, page view model and full refresh. The inner 0x228 block
        // asks the view model four questions, three of which take the title. A null view model
        // leaves all four false, so those views become GONE.
        if ((dirtyFlags & 0x229L) != 0) {
            if ((dirtyFlags & 0x228L) != 0) {
                if (singlePageViewModel != null) {
                    showCartAction = singlePageViewModel.showCartAction();
                    showCurrentLocation = singlePageViewModel.showCurrentLocation(title);
                    showSecondaryIcon = singlePageViewModel.showSecondaryIcon(title);
                    showActions = singlePageViewModel.showActions(title);
                }

                // Bit 0x800000 records that showCartAction is true. It later decides whether the
                // title is compared with "cartPage".
                if (showCartAction) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
                if (showCurrentLocation) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
                if (showSecondaryIcon) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
                if (showActions) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }

                currentLocationVisibility = showCurrentLocation ? View.VISIBLE : View.GONE;
                secondaryIconVisibility = showSecondaryIcon ? View.VISIBLE : View.GONE;
                actionsVisibility = showActions ? View.VISIBLE : View.GONE;
            }
            // 0x221 covers pageTitle, page view model and full refresh. Re-registering id 0 moves
            // the observer to the current view model's pageTitle, or removes it when there is
            // none. Later changes to it then set bit 0x1 through onFieldChange.
            if ((dirtyFlags & 0x221L) != 0) {
                MutableLiveData<java.lang.String> pageTitle = null;
                if (singlePageViewModel != null) {
                    pageTitle = singlePageViewModel.pageTitle;
                }
                updateLiveDataRegistration(0, pageTitle);

                if (pageTitle != null) {
                    pageTitleValue = pageTitle.getValue();
                }
            }
        }
        // 0x248 covers title, cart badge and full refresh. Bit 0x800 records that the badge flag
        // is true, which later allows the comparison with "home".
        if ((dirtyFlags & 0x248L) != 0) {
            if (showCartBadge) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            if ((dirtyFlags & 0x240L) != 0) {
                if (showCartBadge) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
                // The header icon is the opposite of the badge flag: a badge value of true hides
                // it with GONE.
                headerIconVisibility = showCartBadge ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x280L) != 0) {
            if (showNavigationIcon) {
                dirtyFlags |= 0x200000L;
            } else {
                dirtyFlags |= 0x100000L;
            }
            addressVisibility = showNavigationIcon ? View.VISIBLE : View.GONE;
        }
        // 0x302 covers searchText, search view model and full refresh. Re-registering id 1 follows
        // the current search view model's LiveData.
        if ((dirtyFlags & 0x302L) != 0) {
            MutableLiveData<java.lang.String> searchViewModelText = null;
            if (searchViewModel != null) {
                searchViewModelText = searchViewModel.searchText;
            }
            updateLiveDataRegistration(1, searchViewModelText);

            if (searchViewModelText != null) {
                searchTextValue = searchViewModelText.getValue();
            }
        }

        // Each comparison runs only when its marker bit was set above. A null title counts as not
        // home, and it never counts as "cartPage".
        if ((dirtyFlags & 0x800800L) != 0) {
            if ((dirtyFlags & 0x800L) != 0) {
                titleIsNotHome = !(title != null && title.equals("home"));
            }
            if ((dirtyFlags & 0x800000L) != 0 && title != null) {
                titleIsCartPage = title.equals("cartPage");
            }
        }

        if ((dirtyFlags & 0x248L) != 0) {
            // Example: badge true and title "home" gives GONE; badge true and any other title,
            // including null, gives VISIBLE; badge false gives GONE whatever the title.
            boolean showTitle = showCartBadge ? titleIsNotHome : false;
            if (showTitle) {
                dirtyFlags |= 0x20000L;
            } else {
                dirtyFlags |= 0x10000L;
            }
            titleVisibility = showTitle ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x228L) != 0) {
            // The cart icon shows only when the view model allows the cart action and the title
            // equals "cartPage"; in every other case it is GONE.
            boolean showCartActionIcon = showCartAction ? titleIsCartPage : false;
            if (showCartActionIcon) {
                dirtyFlags |= 0x8000000L;
            } else {
                dirtyFlags |= 0x4000000L;
            }
            cartActionVisibility = showCartActionIcon ? View.VISIBLE : View.GONE;
        }

        // Only a full refresh attaches the click listener and the text watcher. The watcher passes
        // just the inverse listener, so edits flow into searchInverseListener.
        if ((dirtyFlags & 0x200L) != 0) {
            this.addressText.setOnClickListener(mCallback);
            TextViewBindingAdapter.setTextWatcher(this.searchText, null, null, null, searchInverseListener);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.addressText.setVisibility(addressVisibility);
        }
        if ((dirtyFlags & 0x228L) != 0) {
            this.currentLocationIcon.setVisibility(currentLocationVisibility);
            this.actionsLayout.setVisibility(actionsVisibility);
            this.cartActionIcon.setVisibility(cartActionVisibility);
            this.secondaryIcon.setVisibility(secondaryIconVisibility);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.headerIcon.setVisibility(headerIconVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.searchText, searchTextValue);
        }
        // The title text comes from the view model's pageTitle LiveData. mTitle only feeds the
        // visibility decisions above.
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, pageTitleValue);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            this.titleText.setVisibility(titleVisibility);
        }
    }
}
