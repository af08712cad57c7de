/*
 * Runs the search page on an Epoxy recycler. The sections LiveData of SearchPageViewModel drives
 * model builds, and each section turns itself into Epoxy models with this fragment as its
 * callbacks. DynamicPageViewModel carries the cart. Both view models come from the injected
 * ViewModelProvider, so their scope is the one that provider was built with. Opening a product or
 * brand replaces this page with a DynamicPageFragment. Each successful cart answer sets the search
 * text again, so the results rebuild. The toolbar search box is shown while the view exists and
 * hidden in onDestroyView.
 */
package com.raltedor.platformapplication.modules.search.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.base.customViews.filter.data.FilterGroup;
import com.raltedor.platformapplication.base.customViews.filter.data.FilterSelectionItem;
import com.raltedor.platformapplication.bindings.ResourceUtils;
import com.raltedor.platformapplication.core.exceptions.AddressNotServedException;
import com.raltedor.platformapplication.core.ui.BaseFragment;
import com.raltedor.platformapplication.epoxy.EpoxySection;
import com.raltedor.platformapplication.epoxy.SectionCallbacks;
import com.raltedor.platformapplication.features.cart.data.CartData;
import com.raltedor.platformapplication.features.dynamicpage.ui.DynamicPageFragment;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.DynamicPageViewModel;
import com.raltedor.platformapplication.features.search.viewmodel.SearchPageViewModel;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.modules.address.ui.AddressSelectionFragment;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.view.DialogHelper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * The search page: the toolbar's search box lists the matching products, which open, page on and
 * go into the cart from here.
 */
public class AppUpdateHelper extends BaseFragment implements SectionCallbacks.ProductCallbacks {
    @Inject
    ViewModelProvider viewModelProvider;
    @Inject
    DialogHelper dialogs;

    private SearchPageViewModel searchViewModel;
    /**
     * The cart side of the page: adding, removing, quantities and address checks all go through
     * it.
     */
    private DynamicPageViewModel cart;
    /**
     * Kept as a field so that changeVariant can ask for a rebuild after the view is set up.
     */
    private EpoxyRecyclerView results;

    public AppUpdateHelper() {
        super(R.layout.search_page_fragment);
    }

    public static AppUpdateHelper newInstance() {
        return new AppUpdateHelper();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        searchViewModel = viewModelProvider.get(SearchPageViewModel.class);
        cart = viewModelProvider.get(DynamicPageViewModel.class);
        setVmToToolbar(searchViewModel);
        showHideToolbarSearch(true);
        results = view.findViewById(R.id.epoxy_view);
        new EpoxyVisibilityTracker().attach(results);
        // The builder reads sections.getValue() at every build, so it always uses the latest list.
        // Models are added section by section, in the order each section returns them.
        results.buildModelsWith(controller -> {
            for (EpoxySection section : searchViewModel.sections.getValue()) {
                List<EpoxyModel<?>> models = section.buildModels(this);
                for (EpoxyModel<?> model : models) {
                    model.addTo(controller);
                }
            }
        });
        // A new section list only asks for a build, and Epoxy then runs the builder above.
        searchViewModel.sections.observe(getViewLifecycleOwner(), sections -> results.requestModelBuild());
        cart.cartResponse.observe(getViewLifecycleOwner(), this::onCartChanged);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        showHideToolbarSearch(false);
    }

    // The same search runs again, so the cells show the cart's new quantities.
    private void onCartChanged(Response<CartData> response) {
        if (response.status == Response.Status.SUCCESS) {
            // LiveData.setValue notifies observers even when the value is unchanged, so writing
            // the same text back starts the search again.
            searchViewModel.searchText.setValue(searchViewModel.searchText.getValue());
        } else if (response.status == Response.Status.ERROR) {
            dialogs.showMessage(context, response.error.getMessage());
        }
    }

    @Override
    public void openProduct(Item item) {
        // Uri.encode escapes characters such as ?, = and &, so a product URL like a?b=1&c becomes
        // one url value inside the slug instead of extra parameters.
        open("product?url=" + Uri.encode(item.getUrl()));
    }

    @Override
    public void openBrand(Item item) {
        open("brand?url=" + item.getBrand());
    }

    private void open(String slug) {
        showBackAndBottomNav(0, false, false);
        replaceFragment(DynamicPageFragment.newInstance(slug, singlePageActivity), slug, true);
    }

    @Override
    public void loadMore(String idPrefix) {
        searchViewModel.loadMore(idPrefix);
    }

    @Override
    public void addToCart(View view, Item item) {
        try {
            // validateAddress reports an unserved address by throwing. The address picker then
            // opens and nothing is added, so the customer has to tap again after choosing an
            // address.
            cart.validateAddress(item);
        } catch (AddressNotServedException exception) {
            replaceFragment(AddressSelectionFragment.newInstance(false), "changeAddress", true);
            return;
        }
        // "search" goes with every cart change made from this page, and removeFromCart passes it
        // too.
        cart.addToCart(item, "search");
        // The animation starts once the add is requested, not when the server confirms it.
        singlePageActivity.animateAddToCart(view);
    }

    @Override
    public void removeFromCart(Item item) {
        cart.removeFromCart(item, "search");
    }

    @Override
    public void updateQuantityManually(Item item) {
        // The typed text is parsed as a double and then cut to an int, so "2.7" becomes 2. Text
        // that is not a number makes parseDouble throw. getQuantityChange turns that total into
        // the value that updateQuantity receives.
        dialogs.showInputDialog(context, ResourceUtils.getString(context, R.string.enter_quantity),
                input -> cart.updateQuantity(item, cart.getQuantityChange((int) Double.parseDouble(input), item)),
                ResourceUtils.getString(context, R.string.submit), ResourceUtils.getString(context, R.string.cancel), true);
    }

    @Override
    public void changeVariant(Item item, Item variant) {
        // The variant is stored on the item itself, and the rebuild makes the cell pick it up.
        item.selectedVariant = variant;
        results.requestModelBuild();
    }

    // Search result cells offer none of the callbacks below.
    @Override
    public void setPageTitle(String title) {
    }

    @Override
    public void openSort() {
    }

    @Override
    public void openFilters(ArrayList<FilterGroup> filters, HashMap<String, ArrayList<FilterSelectionItem>> selectedFilters) {
    }

    @Override
    public void viewAll(JSONObject queryParams, JSONObject paginationParams) {
    }

    @Override
    public void toggleExpandCollapse(View view) {
    }

    @Override
    public void buyNow(Item item) {
    }

    @Override
    public void share(Item item) {
    }

    @Override
    public void addToFavorites(Item item) {
    }

    @Override
    public void removeFromFavorites(Item item) {
    }
}
