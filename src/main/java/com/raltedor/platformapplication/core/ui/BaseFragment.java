/*
 * Base of the pages hosted by SinglePageActivity. onAttach keeps the context, the activity and its
 * Application, and every helper forwards to one activity method. The fields are null until
 * onAttach, so the helpers work only once the fragment is attached.
 */
package com.raltedor.platformapplication.core.ui;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivity;
import com.raltedor.platformapplication.features.search.viewmodel.SearchPageViewModel;

import dagger.android.support.DaggerFragment;

/**
 * A page of SinglePageActivity, injected when attached. Its navigation and toolbar helpers hand
 * on to the activity.
 */
public abstract class BaseFragment extends DaggerFragment {
    protected Context context;
    protected Application application;
    protected SinglePageActivity singlePageActivity;

    public BaseFragment() {
    }

    /**
     * Given a layout id, Fragment inflates that layout itself in onCreateView.
     */
    public BaseFragment(int layout) {
        super(layout);
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so DaggerFragment injects before the fields below are set.
        super.onAttach(context);
        this.context = context;
        // The cast throws ClassCastException for any other host, so these pages can live only in
        // SinglePageActivity.
        singlePageActivity = (SinglePageActivity) context;
        application = singlePageActivity.getApplication();
    }

    /**
     * The fragment, page name and stack flag are passed to the activity unchanged.
     */
    protected void replaceFragment(Fragment fragment, String pageName, boolean addToStack) {
        singlePageActivity.navigateTo(fragment, pageName, addToStack);
    }

    protected void popFragmentStack() {
        singlePageActivity.popAndRefresh();
    }

    protected void showBackAndHideBottomNav(boolean setActionAddress, boolean showTitle) {
        singlePageActivity.showToolbarOnly(setActionAddress, showTitle);
    }

    /**
     * The tab index and both flags go to the activity as given.
     */
    protected void showBackAndBottomNav(int selectedNavIndex, boolean setActionAddress, boolean showTitle) {
        singlePageActivity.selectNavTab(selectedNavIndex, setActionAddress, showTitle);
    }

    protected void setActionBar(boolean scrollGrid, boolean setBackArrow, boolean showTitle) {
        singlePageActivity.setupToolbar(scrollGrid, setBackArrow, showTitle);
    }

    protected void overrideToolbarTitle(String title, boolean showTitle) {
        singlePageActivity.setCurrentTitle(title, showTitle);
    }

    protected void changeToolBarScrollBehaviour(boolean scrollable) {
        singlePageActivity.setToolbarScrollable(scrollable);
    }

    protected void showHideToolbarSearch(boolean visible) {
        singlePageActivity.setSearchVisible(visible);
    }

    protected void setVmToToolbar(SearchPageViewModel searchViewModel) {
        singlePageActivity.bindSearchModel(searchViewModel);
    }
}
