/*
 * Shows a page of server-defined sections (banners, categories, brands, products, slideshows) in
 * an Epoxy grid, with an optional search overlay, and serves as the callback target for the
 * sections it renders. onViewCreated reads the page slug from the arguments, wires data binding
 * and observes the DynamicPageViewModel's LiveData. Each new sections list triggers
 * requestModelBuild, which runs buildProductModels to turn the sections into models, with this
 * fragment passed as their callbacks. User actions come back through the interface methods, which
 * either call the view model or push another fragment through replaceFragment, often a new
 * DynamicPageFragment for a slug such as "category?url=shoes". One ExoPlayer per view is created
 * in onViewCreated, handed out by getPlayer and released in onDestroyView.
 */
package com.raltedor.platformapplication.features.dynamicpage.ui;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import at.huber.youtubeExtractor.VideoMeta;
import at.huber.youtubeExtractor.YouTubeExtractor;
import at.huber.youtubeExtractor.YtFile;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.material.navigation.NavigationBarView;
import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.base.configurations.AppConfig;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.base.customViews.filter.ui.FashionFilterFragment;
import com.raltedor.platformapplication.base.customViews.filter.ui.FilterFragment;
import com.raltedor.platformapplication.base.customViews.filter.data.FilterGroup;
import com.raltedor.platformapplication.base.customViews.filter.data.FilterSelectionItem;
import com.raltedor.platformapplication.base.customViews.filter.data.ProductFilterSelectionItem;
import com.raltedor.platformapplication.base.customViews.sort.PriceSortFragment;
import com.raltedor.platformapplication.base.customViews.sort.SortFragment;
import com.raltedor.platformapplication.core.exceptions.AddressNotServedException;
import com.raltedor.platformapplication.core.ui.BaseFragment;
import com.raltedor.platformapplication.binding.DynamicPageLayoutBinding;
import com.raltedor.platformapplication.epoxy.EpoxySection;
import com.raltedor.platformapplication.epoxy.SectionCallbacks;
import com.raltedor.platformapplication.features.account.ui.SignInPage;
import com.raltedor.platformapplication.features.cart.data.CartData;
import com.raltedor.platformapplication.features.category.ui.CategoryListing;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.DynamicPageViewModel;
import com.raltedor.platformapplication.features.search.viewmodel.SearchPageViewModel;
import com.raltedor.platformapplication.features.widget.banner.data.BannerWithButton;
import com.raltedor.platformapplication.features.widget.banner.data.BannerWithMultipleButtons;
import com.raltedor.platformapplication.features.widget.banner.data.BannerWithText;
import com.raltedor.platformapplication.features.widget.banner.data.ImageWithText;
import com.raltedor.platformapplication.features.widget.brandcollection.data.Brand;
import com.raltedor.platformapplication.features.widget.imageslideshow.data.ImageSlideShow;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.interfaces.AddToCartListener;
import com.raltedor.platformapplication.interfaces.ListingActions;
import com.raltedor.platformapplication.interfaces.NavigationActions;
import com.raltedor.platformapplication.interfaces.ProductActions;
import com.raltedor.platformapplication.interfaces.RefreshListener;
import com.raltedor.platformapplication.interfaces.VideoPlayerProvider;
import com.raltedor.platformapplication.modules.address.ui.AddressSelectionFragment;
import com.raltedor.platformapplication.modules.brand.ui.BrandListingFragment;
import com.raltedor.platformapplication.modules.cart.ui.PageViewModelFactory;
import com.raltedor.platformapplication.modules.search.ui.AppUpdateHelper;
import com.raltedor.platformapplication.repository.db.room.entity.Category;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.bindings.ResourceUtils;
import com.raltedor.platformapplication.view.DialogHelper;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class DynamicPageFragment
		extends BaseFragment
		implements SectionCallbacks, SectionCallbacks.CategoryCallbacks,
		SectionCallbacks.BrandCallbacks,
		SectionCallbacks.ProductCallbacks, SectionCallbacks.BannerWithTextCallbacks,
		SectionCallbacks.ImageWithTextCallbacks, SectionCallbacks.BannerWithButtonCallbacks,
		SectionCallbacks.BannerWithMultipleButtonsCallbacks,
		SectionCallbacks.SlideShowCallbacks, SectionCallbacks.PageHeaderCallbacks, SectionCallbacks.KnowHowCallbacks, ListingActions, ProductActions,
		NavigationActions, VideoPlayerProvider {

	@Inject
	DialogHelper dialogs;

	@Inject
	ViewModelProvider viewModelProvider;

	@Inject
	Config config;

	/**
	 * viewModel drives the page. searchViewModel stays null unless the page has search enabled, so
	 * code outside the search setup checks it for null before use.
	 */
	private DynamicPageViewModel viewModel;
	private SearchPageViewModel searchViewModel;

	private DynamicPageLayoutBinding binding;
	AddToCartListener addToCartListener;

	/**
	 * These dialog fragments are built on first use and kept, so later openings show the same
	 * instance.
	 */
	private FilterFragment filterFragment;
	private SortFragment sortFragment;
	private ProgressDialog loadingDialog;
	private PriceSortFragment priceSortFragment;
	private FashionFilterFragment fashionFilterFragment;
	/**
	 * Told about a successful location update in handleLocationResponse and cleared by
	 * addressDismissListener; null means there is no dialog to notify.
	 */
	private AddressDialog addressDialog;
	/**
	 * Shared by every getPlayer call, so each call replaces the media of the one player rather
	 * than creating another.
	 */
	private ExoPlayer player;

	/**
	 * Starts empty so the equals("home") checks are false before onViewCreated reads the
	 * arguments; it is then the slug the view model loads, such as "home" or "brand?url=acme".
	 */
	private String uriSlug = "";

	/**
	 * Flips the header arrow to its "less" state and opens address selection;
	 * addressDismissListener flips it back.
	 */
	public View.OnClickListener changeAddressClickListener =  new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			binding.homeHeader.expandIcon.setImageResource(R.drawable.ic_baseline_expand_less_24);
			replaceFragment(AddressSelectionFragment.newInstance(uriSlug.equals("home"))
					, "changeAddress", true);
		}
	};

	public DialogInterface.OnDismissListener addressDismissListener = new DialogInterface.OnDismissListener() {
		@Override
		public void onDismiss(DialogInterface dialog) {
			binding.homeHeader.expandIcon.setImageResource(R.drawable.ic_baseline_expand_more_24);
			addressDialog = null;
		}
	};

	public View.OnClickListener searchClickListener = this::openSearch;

	/**
	 * Given as the retry action of the location error dialog, and only when the page has a
	 * location header.
	 */
	public RefreshListener refreshListener = this::refreshCustomerLocation;

	/**
	 * Hides the toolbar search and clears the search view model's state; called on setup and
	 * before opening a product, so returning shows no stale query.
	 */
	private void resetSearchState() {
		changeToolBarScrollBehaviour(false);
		showHideToolbarSearch(false);
		if (null != searchViewModel)
		{
			searchViewModel.reset();
		}
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.dynamic_page_fragment, container, false);
		// This is a static Epoxy setting, so passing null turns off snapping for all carousels in
		// the app, not just this page.
		Carousel.setDefaultGlobalSnapHelperFactory(null);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		viewModel = viewModelProvider.get(DynamicPageViewModel.class);
		if (getArguments() != null) {
			uriSlug = getArguments().getString("uri_slug");
			// For example "category?url=shoes" becomes "category?url=shoes&includeCategory=true"
			// under the fashion theme; this must happen before setUriSlug so the view model loads
			// the extended slug.
			if (uriSlug.contains("category?url") && config.isFashionTheme()) {
				uriSlug = uriSlug.concat("&includeCategory=true");
			}
			viewModel.setUriSlug(uriSlug);
		}
		binding.bottomBanner.setVisibility(View.GONE);
		// Wishlist support follows the config here, but a search-enabled page forces it on further
		// down.
		viewModel.setWishlistEnabled(config.isWishlistEnabled());
		player = new ExoPlayer.Builder(context).build();

		if (viewModel.isSearchEnabled()) {
			searchViewModel = viewModelProvider.get(SearchPageViewModel.class);
			binding.setSearchPageViewModel(searchViewModel);
			binding.setUriSlug(uriSlug);
			viewModel.setWishlistEnabled(true);
			resetSearchState();
			setupSearchView();
		}

		getLifecycle().addObserver(viewModel);
		binding.setLifecycleOwner(this);
		binding.setDynamicPageViewModel(viewModel);
		// The binding variables read the view model's flags once here; the layout uses them to
		// pick the header and landing-page parts.
		binding.setIsLandingPage(viewModel.isLandingPage());
		binding.setIsSearchEnabled(viewModel.isSearchEnabled());
		getLifecycle().addObserver(viewModel);
		binding.setHeaderConfig(viewModel.getHeaderConfig());
		binding.setPageConfig(viewModel.getPageConfig());
		// This toolbar listener is replaced by openAddressChange in setupHeaderClicks when the
		// page has no location header, so the order of these two calls matters.
		binding.addressBar.setOnClickListener(this::openAddressChangeFromToolbar);
		new EpoxyVisibilityTracker().attach(binding.pageRecyclerView);
		// Six spans per row; every rebuild goes through buildProductModels.
		binding.pageRecyclerView.setLayoutManager(new GridLayoutManager(application, 6));
		binding.pageRecyclerView.buildModelsWith(this::buildProductModels);

		// On the landing page of a signed-in user the bottom-navigation account tab gets its
		// title; both the view and the item may be missing, hence the two null checks.
		if (viewModel.isLandingPage() && viewModel.isLoggedIn()) {
			MenuItem accountItem = null;
			NavigationBarView navigationView =
					getActivity().findViewById(R.id.bottom_navigation);
			if (navigationView != null) {
				accountItem = navigationView.getMenu().findItem(R.id.account);
			}
			if (accountItem != null) {
				accountItem.setTitle(ResourceUtils.getString(context, R.string.account));
			}
		}

		// All observers use the view lifecycle, so they stop when the view is destroyed and are
		// added again on the next onViewCreated.
		viewModel.showBottomBanner.observe(getViewLifecycleOwner(), this::toggleBottomBanner);
		viewModel.customerResponse.observe(getViewLifecycleOwner(), this::handleCustomerResponse);
		viewModel.cartResponse.observe(getViewLifecycleOwner(), this::handleCartResponse);
		viewModel.locationResponse.observe(getViewLifecycleOwner(), this::handleLocationResponse);
		viewModel.sections.observe(getViewLifecycleOwner(), this::refreshProducts);

		// Loads only when the view model holds no sections yet, so a recreated view reuses the
		// sections already loaded instead of fetching again.
		if (null == viewModel.sections.getValue()) {
			viewModel.loadPage();
		}

		observeWishlistItem();
		observeCustomer();
		setupHeaderClicks();
	}

	/**
	 * Flattens every section's models into the controller in section order. setFilterDuplicates
	 * makes Epoxy drop models whose ids repeat rather than fail, which matters when two sections
	 * produce the same item. A null sections value yields an empty page.
	 */
	private void buildProductModels(EpoxyController controller) {
		controller.setFilterDuplicates(true);
		List<EpoxySection> sectionList = viewModel.sections.getValue() == null ? new ArrayList<>() : viewModel.sections.getValue();

		for (EpoxySection section : sectionList) {
			List<EpoxyModel<?>> modelList = section.buildModels(this);
			for (EpoxyModel<?> model : modelList) {
				model.addTo(controller);
			}
		}
	}

	/**
	 * A false value leaves the banner as it is; it starts GONE in onViewCreated and is shown only
	 * on search-enabled pages.
	 */
	private void toggleBottomBanner(Boolean showBanner) {
		if (showBanner && viewModel.isSearchEnabled()) {
			binding.bottomBanner.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Loading hides the list behind the loading view; both success and error bring the list back,
	 * and error also shows the message.
	 */
	private void handleCustomerResponse(Response<Customer> customerResponse) {
		switch (customerResponse.status) {
			case LOADING:
				showLoading();
				break;
			case SUCCESS:
				showContent();
				break;
			case ERROR:
				showContent();
				dialogs.showMessage(context, customerResponse.error.getMessage());
				break;
			default:
		}
	}

	private void handleCartResponse(Response<CartData> cartDataResponse) {
		switch (cartDataResponse.status) {
			case LOADING:
				break;
			case SUCCESS:
				CartData cartData = cartDataResponse.data;

				// Items dropped from the cart trigger one generic notice, however many were
				// dropped.
				if (cartData != null && cartData.getDroppedItems().size() > 0) {
					dialogs.showMessage(context, ResourceUtils.getString(context, R.string.have_been_dropped));
				}
				break;
			case ERROR:
				dialogs.showMessage(context, cartDataResponse.error.getMessage());
				break;
			default:
		}
	}

	private void handleLocationResponse(Response<Boolean> locationResponse) {
		switch (locationResponse.status) {
			case LOADING:
				// Each LOADING creates a new progress dialog and keeps only the latest reference,
				// which SUCCESS and ERROR dismiss.
				loadingDialog = dialogs.createProgressDialog(context, ResourceUtils.getString(context, R.string.loading));
				loadingDialog.show();
				break;
			case SUCCESS:
				dismissDialog(loadingDialog);
				if (null != addressDialog) {
					addressDialog.onAddressUpdated();
				}
				break;
			case ERROR:
				dismissDialog(loadingDialog);

				// With a location header, a message equal (ignoring case) to the
				// address_not_served text is swapped for the friendlier sorry_address_not_served
				// text, and the dialog offers refreshListener as a retry; without a header the raw
				// message is shown with no retry.
				if (null != locationResponse.error.getMessage()) {
					dialogs.showErrorDialog(context,
							(viewModel.hasLocationHeader() && locationResponse.error.getMessage().equalsIgnoreCase(ResourceUtils.getString(context, R.string.address_not_served)))
									? ResourceUtils.getString(context, R.string.sorry_address_not_served)
									: locationResponse.error.getMessage(),
							viewModel.hasLocationHeader() ? refreshListener : null);
				}
			default:
		}
	}

	private void dismissDialog(ProgressDialog progressDialog) {
		if (null != progressDialog) {
			progressDialog.dismiss();
		}
	}

	/**
	 * The list argument is ignored; the rebuild reads the current sections straight from the view
	 * model in buildProductModels.
	 */
	private void refreshProducts(List<EpoxySection> sectionList) {
		binding.pageRecyclerView.requestModelBuild();
	}

	/**
	 * Same flattening as buildProductModels but for search sections, without duplicate filtering;
	 * it is registered only when searchViewModel exists.
	 */
	private void buildSearchModels(EpoxyController controller)
	{
		List<EpoxySection> sectionList = searchViewModel.sections.getValue() == null ? new ArrayList<>() : searchViewModel.sections.getValue();

		for (EpoxySection section : sectionList) {
			List<EpoxyModel<?>> modelList = section.buildModels(this);
			for (EpoxyModel<?> model : modelList) {
				model.addTo(controller);
			}
		}
	}

	private void refreshSearchResults(List<EpoxySection> sectionList)
	{
		binding.searchResultsLayout.binding.searchResultsList.requestModelBuild();
	}

	/**
	 * Shows the search overlay when the results are non-empty and hides it when they are empty.
	 */
	private void updateFilterVisibility(List<EpoxySection> sectionList)
	{

		if (!sectionList.isEmpty())
		{
			setProductListVisibility(View.VISIBLE);
		} else
		{
			setProductListVisibility(View.GONE);
		}
	}

	/**
	 * The listener is kept only in the field, not in the arguments bundle, so a fragment rebuilt
	 * from saved state has none and addToCart then skips the animation.
	 */
	public static DynamicPageFragment newInstance(String uriSlug, AddToCartListener addToCartListener) {
		DynamicPageFragment dynamicPageFragment = new DynamicPageFragment();
		dynamicPageFragment.addToCartListener = addToCartListener;
		Bundle args = new Bundle();
		args.putString("uri_slug", uriSlug);
		dynamicPageFragment.setArguments(args);
		return dynamicPageFragment;
	}

	/**
	 * showLoading and showContent swap the list and the loading view so that only one of them is
	 * visible.
	 */
	private void showLoading() {
		binding.pageRecyclerView.setVisibility(View.GONE);
		binding.loadingView.setVisibility(View.VISIBLE);
	}

	private void showContent() {
		binding.loadingView.setVisibility(View.GONE);
		binding.pageRecyclerView.setVisibility(View.VISIBLE);
	}

	/**
	 * Mirrors the page setup for the search list: linear layout, visibility tracking, model
	 * building from searchViewModel.sections, and results that drive the overlay visibility.
	 */
	private void setupSearchView()
	{
		setVmToToolbar(searchViewModel);
		binding.searchResultsLayout.binding.setLifecycleOwner(this);
		new EpoxyVisibilityTracker().attach(binding.searchResultsLayout.binding.searchResultsList);
		binding.searchResultsLayout.binding.searchResultsList.setLayoutManager(new LinearLayoutManager(application));
		binding.searchResultsLayout.binding.searchResultsList.buildModelsWith(this::buildSearchModels);
		searchViewModel.sections.observe(getViewLifecycleOwner(), this::refreshSearchResults);
		searchViewModel.results.observe(getViewLifecycleOwner(), this::updateFilterVisibility);
	}

	/**
	 * The stream type comes from the URI, mostly its extension: for example ".m3u8" picks HLS,
	 * ".mpd" DASH, and a plain file such as ".mp4" falls to TYPE_OTHER and a progressive source.
	 * Any other type throws.
	 */
	private MediaSource createMediaSource(Uri uri) {
		DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();

		int type = Util.inferContentType(uri);
		switch (type) {
			case C.TYPE_DASH:
				return new DashMediaSource.Factory(dataSourceFactory)
						.createMediaSource(MediaItem.fromUri(uri));
			case C.TYPE_SS:
				return new SsMediaSource.Factory(dataSourceFactory)
						.createMediaSource(MediaItem.fromUri(uri));
			case C.TYPE_HLS:
				return new HlsMediaSource.Factory(dataSourceFactory)
						.createMediaSource(MediaItem.fromUri(uri));
			case C.TYPE_OTHER:
				return new ProgressiveMediaSource.Factory(dataSourceFactory)
						.createMediaSource(MediaItem.fromUri(uri));
			default:
				throw new IllegalStateException("Unsupported type: " + type);
		}
	}

	/**
	 * method used for setting up clicks for the page header
	 */
	public void setupHeaderClicks()
	{
		// A location header gets its own address and search clicks; otherwise the address bar
		// opens address selection without the toolbar flag openAddressChangeFromToolbar passes.
		if (viewModel.hasLocationHeader())
		{
			binding.homeHeader.expandIcon.setOnClickListener(changeAddressClickListener);
			binding.homeHeader.addressText.setOnClickListener(changeAddressClickListener);
			binding.homeHeader.searchIcon.setOnClickListener(searchClickListener);
			binding.homeHeader.searchBar.setOnClickListener(searchClickListener);
		}

		else
		{
			binding.addressBar.setOnClickListener(this::openAddressChange);
		}
	}

	@Override
	public void onPageSortClick() {
		// The sort sheet is shown only when it is not already added, so a double tap does not show
		// it twice.
		if (sortFragment == null) {
			sortFragment = SortFragment.newInstance(this,config);
		}
		if (!sortFragment.isAdded()) {
			sortFragment.show(getChildFragmentManager(), "layout_sort");
		}
	}

	@Override
	public void viewAllCategories() {
		// Hides the back button and the bottom navigation before pushing the category listing.
		showBackAndHideBottomNav(false, false);
		replaceFragment(CategoryListing.newInstance(), "categoryListing", true);
	}

	@Override
	public void viewAll(JSONObject queryParams, JSONObject paginationParams) {
		try {
			// The empty object literal always parses, so queryParams is non-null past this block.
			if (queryParams == null) {
				queryParams = new JSONObject("{}");
			}
		} catch (JSONException exception) {
			exception.printStackTrace();
		}

		// The listing fragment is pushed only with non-null params, which after the block above
		// means always unless the JSON parse threw.
		showBackAndBottomNav(0, false, false);
		if (queryParams != null) {
			replaceFragment(DynamicPageFragment2.newInstance(queryParams, singlePageActivity),
					"Product Listing", true);
		}
	}

	@Override
	public void addToCart(View view, Item item) {
		try {
			// Adds when the item is not yet in the cart (quantity zero or less) or when the page
			// has no search; on a search page an item already in the cart opens the cart page
			// instead. The toast appears only on search pages with a cart present.
			if (item.getQuantity() <= 0 || !viewModel.isSearchEnabled()) {
				// validateAddress runs before the toast and addToCart. When it throws
				// AddressNotServedException nothing is added, and the address screen opens instead.
				viewModel.validateAddress(item);
				if (viewModel.isSearchEnabled() && null != viewModel.getCart()) {
					Toast.makeText(requireContext(), R.string.product_added_into_the_cart, Toast.LENGTH_SHORT).show();

				}
				viewModel.addToCart(item, uriSlug);
			} else {
				replaceFragment(PageViewModelFactory.newInstance(),
						"cartPage", true);
			}
		} catch (AddressNotServedException exception) {
			replaceFragment(AddressSelectionFragment.newInstance(uriSlug.equals("home"))
					, "changeAddress", true);
			return;

		}

		// Reached only when no address exception was thrown; view can be null when the add comes
		// from a pending or wishlist item.
		if (addToCartListener != null) {
			addToCartListener.animateAddToCart(view);
		}

	}

	@Override
	public void onBannerWithTextClick(BannerWithText bannerWithText) {
		// The banner, image, slide and button clicks all go through handleDeepLink, so a link must
		// parse into a command and a value to do anything.
		handleDeepLink(bannerWithText.getLink());

	}

	@Override
	public void onFashionPageFilterClick() {
		if (fashionFilterFragment == null) {
			// Built once with the fashion filters available at that moment; later calls show the
			// same instance.
			fashionFilterFragment = FashionFilterFragment.newInstance(viewModel.getFashionFilters(), this);
		}
		fashionFilterFragment.show(getChildFragmentManager(), "fashion_filter_fragment");
	}

	@Override
	public void setPageTitle(String title) { overrideToolbarTitle(title, true); }

	@Override
	public void onPageFilterClick() {

		if (priceSortFragment == null) {
			priceSortFragment = PriceSortFragment.newInstance(this);
		}
		// The style is set before every show; the price listener is attached after show, on each
		// call, and forwards the chosen range to the view model.
		priceSortFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);
		priceSortFragment.show(getChildFragmentManager(), "layout_price_sort");

		priceSortFragment.setOnPriceSelectedListener((low, high) -> setPriceRange(low, high));

	}

	@Override
	public void openFilters(ArrayList<FilterGroup> filterList, HashMap<String, ArrayList<FilterSelectionItem>> selectedFilterList) {
		// The first call builds the sheet with the groups and filter config; later calls only push
		// the new selection, so groups passed later are not used.
		if (filterFragment == null) {
			filterFragment = FilterFragment.newInstance(filterList, selectedFilterList, this, viewModel.getFilterConfig());
		} else {
			filterFragment.updateSelectedFilters(selectedFilterList);
		}
		filterFragment.setShowsDialog(true);
		if (!filterFragment.isAdded()) {
			filterFragment.show(getChildFragmentManager(), "FilterBottomView");
		}

	}

	@Override
	public void openCategory(Category category) {

		// A slug "red" opens "tag?url=red" for a tag or "category?url=red" otherwise, with the
		// same string as the back-stack name; a null or empty slug does nothing.
		String categoryURL = category.getSlug();

		if (categoryURL != null && !categoryURL.isEmpty()) {
			if (category.isTag()) {
				showBackAndBottomNav(0, false, false);
				replaceFragment(newInstance("tag?url=" + categoryURL, singlePageActivity), "tag?url=" + categoryURL, true);
			} else {

				showBackAndBottomNav(0, false, false);
				replaceFragment(newInstance("category?url=" + categoryURL, singlePageActivity), "category?url=" + categoryURL, true);
			}
		}

	}

	@Override
	public void onDecreaseQuantity(Item item) {
		viewModel.decreaseQuantity(item);
	}

	private void setPriceRange(double low, double high) {
		viewModel.setPriceRange(low, high);
	}

	private void openAddressChangeFromToolbar(View v) {
		setActionBar(true, true, true);
		replaceFragment(AddressSelectionFragment.newInstance(uriSlug.equals("home"))
				, "changeAddress", true);
	}

	/**
	 * The input is parsed as a double and truncated, so "2.7" gives 2; text that is not a number
	 * throws NumberFormatException from parseDouble. validateQuantity returns a string resource id
	 * that picks the note; an id with no case leaves the note empty. Confirming applies the change
	 * through updateItemQuantity; cancelling does nothing.
	 */
	private void confirmQuantity(Item product, String input) {
		int quantity = (int) Double.parseDouble(input);
		int resourceID = viewModel.validateQuantity(product, quantity);
		String noteMsg = "";
		switch (resourceID) {
			case R.string.max_purchasable_stock_exceeded:
				noteMsg = ResourceUtils.getFormattedString(context, R.string.max_purchasable_stock_exceeded, String.valueOf(product.getMaxPurchasableStock()));
				break;

			case R.string.unable_to_fulfill:
				noteMsg = ResourceUtils.getString(context,
						R.string.unable_to_fulfill).concat(String.valueOf(product.getStock()));
				break;

			case R.string.new_quantity:
				noteMsg = ResourceUtils.getString(context,
						R.string.new_quantity).concat(String.valueOf(quantity));
				break;
			default:
		}

		dialogs.showConfirmationDialog(context, noteMsg, () -> updateItemQuantity(product, quantity), ResourceUtils.getString(context, R.string.continue_), () -> {}, ResourceUtils.getString(context, R.string.cancel), false);
	}

	@Override
	public void dismissFilter() {
		// Dismisses only when the filter sheet exists and is visible.
		if (filterFragment != null && filterFragment.isVisible()) {
			filterFragment.dismiss();
		}
	}

	@Override
	public void buyNow(Item item) {
		// The address is checked first; an address outside service opens address selection instead
		// of the cart.
		try {
			viewModel.validateAddress(item);
			replaceFragment(PageViewModelFactory.newInstance(), "cartPage", true);

		} catch (AddressNotServedException e) {
			replaceFragment(AddressSelectionFragment.newInstance(uriSlug.equals("home"))
					, "changeAddress", true);
		}
	}

	@Override
	public void onImageWithTextClick(ImageWithText imageWithText) {
		handleDeepLink(imageWithText.getLink());

	}

	@Override
	public void toggleExpandCollapse(View v) {
		// The clicked view's parent is cast to ConstraintLayout and searched by tag for the
		// description text and the toggle icon. A visible description is hidden and shown a plus
		// icon; an invisible or gone one is shown with a minus icon.
		ViewGroup view = (ConstraintLayout) v.getParent();
		TextView textView = view.findViewWithTag(getResources().getString(R.string.description_tag));
		ImageView imageView = view.findViewWithTag(getResources().getString(R.string.collapse_exp_tag));
		switch (textView.getVisibility())
		{
			case View.VISIBLE:
				imageView.setImageDrawable(
						ResourcesCompat.getDrawable(
								getResources(),
								R.drawable.pharma_plus,
								null));
				textView.setVisibility(View.GONE);
				break;
			case View.INVISIBLE:
			case View.GONE:
				imageView.setImageDrawable(
						ResourcesCompat.getDrawable(
								getResources(),
								R.drawable.pharma_minus,
								null));
				textView.setVisibility(View.VISIBLE);
				break;
			default:
		}
	}

	@Override
	public void onProductFiltersApplied(HashMap<String, ArrayList<ProductFilterSelectionItem>> selectedFilterList, String selectedSortItem) {
		viewModel.applyProductFilters(selectedFilterList, selectedSortItem);
	}

	@Override
	public void addToFavorites(Item item) {

		// A guest goes to sign-in with the item passed along; a signed-in user adds straight to
		// the wishlist.
		if (!viewModel.isLoggedIn()) {
			replaceFragment(SignInPage.newInstance(false, false, item),
					"signIn", true);
		} else {
			viewModel.addToWishlist(item);
		}
	}

	@Override
	public void removeFromFavorites(Item item) {
		viewModel.removeFromWishlist(item);
	}

	@Override
	public void share(Item item) {
		// Shares plain text of the form "full name", a line break, then the product URL, through
		// the system chooser.
		startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_TEXT, item.getFullName() + "\n" + item.getUrl()), null));
	}

	// The page's sections and the search results' sections each load the next page of their own.
	@Override
	public void loadMore(String idPrefix) {
		viewModel.loadMore(idPrefix);
		if (searchViewModel != null) {
			searchViewModel.loadMore(idPrefix);
		}
	}

	@Override
	public void onFiltersApplied(HashMap<String, ArrayList<FilterSelectionItem>> selectedFilterList) {
		viewModel.applyFilters(selectedFilterList);
		dismissFilter();
	}

	@Override
	public void openSort() {
		if (sortFragment == null) {
			sortFragment = SortFragment.newInstance(this,config);
		}
		sortFragment.show(getChildFragmentManager(), "layout_sort");
	}

	@Override
	public ExoPlayer getPlayer(String url) {
		// A URL containing the YouTube host has its embed path swapped for the watch path and is
		// resolved by YouTubeExtractor; the media item is set later, in the extraction callback.
		// Any other URL gets a media source at once from createMediaSource.
		if (url.contains(getString(R.string.youtube_dot_com))) {
			url = url.replace(getString(R.string.embed), getString(R.string.watch_youtube));
			YouTubeExtractor ytEx = new YouTubeExtractor(new WeakReference<>(context).get()) {
				@Override
				protected void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta) {
					if (ytFiles != null) {
						// Takes the stream stored under key 18 of the extracted streams; get
						// returns null if that key is absent, and getUrl then throws.
						int itag = 18;
						String downloadUrl = ytFiles.get(itag).getUrl();
						player.setMediaItem(MediaItem.fromUri(downloadUrl));
					}
				}
			};

			ytEx.extract(url);
		} else {
			player.setMediaSource(createMediaSource(Uri.parse(url)));
		}
		// The player is prepared, muted, looped and started right away; for YouTube this happens
		// before the extracted item arrives.
		player.prepare();
		player.setVolume(0);
		player.setRepeatMode(Player.REPEAT_MODE_ALL);
		player.setPlayWhenReady(true);
		player.play();
		return player;
	}

	@Override
	public void openBrand(Item item) {
		showBackAndBottomNav(0, false, false);
		replaceFragment(newInstance("brand?url=" + item.getBrand(), singlePageActivity), "brand?url=" + item.getBrand(), true);
	}

	@Override
	public void viewAllBrands() {
		showBackAndHideBottomNav(false, false);
		replaceFragment(BrandListingFragment.newInstance(), "brandListingPage", true);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the player made in onViewCreated, so a player returned by getPlayer must not be
		// used after the view is gone.
		player.release();
	}

	@Override
	public void onPlaceSelected(@NonNull Place place) throws IOException {
		viewModel.updateLocation(place);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Clears the dimming that setProductListVisibility puts on the content when the overlay is
		// visible.
		binding.contentContainer.getForeground().setAlpha(0);
	}

	@Override
	public void openBrandPage(Brand brand) {
		String brandURL = brand.getSlug();

		// Same slug rule as openCategory, with a "brand?url=" prefix; openBrand above builds the
		// slug from the item's brand without the empty check.
		if (brandURL != null && !brandURL.isEmpty()) {
			showBackAndBottomNav(0, false, false);
			replaceFragment(newInstance("brand?url=" + brandURL, singlePageActivity), "brand?url=" + brandURL, true);

		}

	}

	@Override
	public void onTypeSelected(String type) {
		viewModel.selectType(type);
	}

	@Override
	public void changeVariant(Item item, Item variantItem) {
		viewModel.selectVariant(item, variantItem);
	}

	@Override
	public void onBannerButtonClick(BannerWithButton bannerWithButton) {
		handleDeepLink(bannerWithButton.getLink());
	}

	@Override
	public void onItemInfoClick(Item item) {
		dialogs.showItemDetails(context, item);
	}

	@Override
	public void onSortSelected(String sortType) {
		viewModel.applySort(sortType);
	}

	public void observeCustomer() {
		if (!AppConfig.isGuestMode()) {
			// Guests get no customer updates, so onCustomerChanged and its replay of pending items
			// never run for them.
			viewModel.customer.observe(getViewLifecycleOwner(), this::onCustomerChanged);
		}
	}

	@Override
	public void updateQuantityManually(Item item) {
		// The typed text goes to confirmQuantity, which validates it and asks for confirmation
		// before anything changes.
		dialogs.showInputDialog(context, ResourceUtils.getString(context, R.string.enter_quantity), input -> confirmQuantity(item, input), ResourceUtils.getString(context, R.string.submit), ResourceUtils.getString(context, R.string.cancel), true);
	}

	/**
	 * Hands the customer to the view model; on the landing page an item left pending, for example
	 * by a sign-in, is added once and then cleared so it is not added again.
	 */
	private void onCustomerChanged(Customer customer) {
		if (null != customer) {
			viewModel.setCustomer(customer);
			if (viewModel.isLandingPage() && viewModel.getPendingItem() != null) {
				addToCart(null, viewModel.getPendingItem());
				viewModel.setPendingItem(null);
			}
		}
	}

	/**
	 * VISIBLE raises the overlay above the page, caps it at half the screen height and dims the
	 * content with foreground alpha 200 of 255; GONE restores alpha 0. INVISIBLE only sets the
	 * visibility.
	 */
	public void setProductListVisibility(int visibility)
	{
		binding.searchResultsLayout.setVisibility(visibility);

		if (visibility == View.VISIBLE)
		{
			binding.searchResultsLayout.bringToFront();
			binding.searchResultsLayout.setMaxHeight(getScreenHeight()/ 2);
			changeToolBarScrollBehaviour(false);
			binding.contentContainer.getForeground().setAlpha(200);
		}

		else if (visibility == View.GONE)
		{
			changeToolBarScrollBehaviour(false);
			binding.contentContainer.getForeground().setAlpha(0);
		}
	}

	/**
	 * Returns the default display height in pixels; a 2000-pixel screen gives the overlay a
	 * maximum height of 1000.
	 */
	private int getScreenHeight()
	{
		Display display = singlePageActivity.getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		return size.y;
	}

	/**
	 * parseLink must return exactly two parts, a command and its value; any other size is ignored.
	 * "browser" opens the value externally, "app" pushes a new page for the value as its slug, and
	 * any other command does nothing.
	 */
	private void handleDeepLink(String inputUrl) {
		String command;
		String commandValue;
		if (inputUrl == null || inputUrl.isEmpty())
		{
			return;
		}

		List<String> link = viewModel.parseLink(inputUrl);
		if (link.size() == 2) {
			command = link.get(0);
			commandValue = link.get(1);
		} else {
			return;
		}
		if (command.equals("browser")) {
			dialogs.openInBrowser(context, commandValue);
		}

		if (command.equals("app")) {
			showBackAndBottomNav(0, true, false);
			replaceFragment(newInstance(commandValue, singlePageActivity), commandValue, true);
		}
	}

	@Override
	public void openKnowHow() {
		dialogs.showHelp( getActivity());
	}

	@Override
	public void removeFromCart(Item item) {
		// prepareRemoval runs before removeFromCart so the view model can set up the removal
		// before the request.
		viewModel.prepareRemoval(item);
		viewModel.removeFromCart(item, uriSlug);
	}

	@Override
	public void openSlide(ImageSlideShow imageSlideShow) {
		handleDeepLink(imageSlideShow.getLink());
	}

	@Override
	public void openProduct(Item item) {
		resetSearchState();
		showBackAndBottomNav(0, false, false);
		viewModel.trackProductClick(item, "home");
		// The item URL is percent-encoded so it fits as one query value; "a/b c" becomes
		// "a%2Fb%20c". Search is reset first so the overlay is gone when the user comes back.
		replaceFragment(newInstance("product?url=" + Uri.encode(item.getUrl()), singlePageActivity), "product?url=" + Uri.encode(item.getUrl()), true);
	}

	@Override
	public void onBannerFirstButtonClick(BannerWithMultipleButtons bannerWithMultipleButtons) {
		handleDeepLink(bannerWithMultipleButtons.getLinkForButtonOne());
	}

	public void observeWishlistItem() {

		viewModel.wishlistItem.observe(getViewLifecycleOwner(), item -> {
			addItemIfSignedIn(item);
		});
	}

	/**
	 * A wishlist item with no signed-in user is ignored; otherwise it is added to the cart with no
	 * view to animate.
	 */
	private void addItemIfSignedIn(Item item) {
		if (item != null) {
			if (viewModel.isLoggedIn()) {
				addToCart(null, item);
			}
		}
	}

	private void openAddressChange(View v) {
		setActionBar(true, true, false);
		replaceFragment(AddressSelectionFragment.newInstance(uriSlug.equals("home"))
				, "changeAddress", true);
	}

	private void updateItemQuantity(Item product, int quantity) {
		// The view model turns the absolute quantity into a change relative to the product's
		// current quantity before updating.
		viewModel.updateQuantity(product,viewModel.getQuantityChange(quantity, product));
	}

	private void openSearch(View v) {
		showBackAndHideBottomNav(false, false);
		replaceFragment(AppUpdateHelper.newInstance(), "search", true);
	}


	/**
	 * Retries the location for the current customer; it does nothing while no customer is loaded.
	 */
	private void refreshCustomerLocation() {
		if (viewModel.customer.getValue() != null) {
			viewModel.refreshLocation(viewModel.customer.getValue());
		}
	}

	@Override
	public void onBannerSecondButtonClick(BannerWithMultipleButtons bannerWithMultipleButtons) {
		handleDeepLink(bannerWithMultipleButtons.getLinkForButtonTwo());
	}
}
