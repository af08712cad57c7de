/*
 * Turns a page's JSON, fetched by slug or built from a listing query, into EpoxySections on a
 * BackgroundTask and publishes them in sections, with customerResponse carrying the load's
 * progress. Cart and wishlist actions call the server in the background, then rewrite the quantity
 * or wishlisted keys in every shown item's JSON and republish the sections with new Item copies.
 * Sorting, filtering and paging act on the first Pageable section and fetch its next page. The
 * store serving a delivery address is looked up through storeLocator and saved in storeRepository,
 * and adding to the cart requires a saved store. setUriSlug or setListing must be called before
 * loadPage.
 */
package com.raltedor.platformapplication.features.dynamicpage.viewmodel;

import android.net.Uri;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.google.android.libraries.places.api.model.Place;
import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.base.customViews.filter.data.FilterGroup;
import com.raltedor.platformapplication.base.customViews.filter.data.FilterSelectionItem;
import com.raltedor.platformapplication.base.customViews.filter.data.ProductFilterSelectionItem;
import com.raltedor.platformapplication.bindings.JsonUtils;
import com.raltedor.platformapplication.concurrent.task.base.BackgroundTask;
import com.raltedor.platformapplication.core.exceptions.AddressNotServedException;
import com.raltedor.platformapplication.epoxy.EpoxySection;
import com.raltedor.platformapplication.epoxy.SectionCallbacks;
import com.raltedor.platformapplication.features.address.data.Address;
import com.raltedor.platformapplication.features.cart.data.CartData;
import com.raltedor.platformapplication.features.widget.PageEntity;
import com.raltedor.platformapplication.features.widget.banner.data.BannerWithButton;
import com.raltedor.platformapplication.features.widget.banner.data.BannerWithMultipleButtons;
import com.raltedor.platformapplication.features.widget.banner.data.BannerWithText;
import com.raltedor.platformapplication.features.widget.banner.data.ImageWithText;
import com.raltedor.platformapplication.features.widget.brandcollection.data.BrandCollection;
import com.raltedor.platformapplication.features.widget.categorycollection.data.CategoryCollection;
import com.raltedor.platformapplication.features.widget.imageslideshow.data.ImageSlideShow;
import com.raltedor.platformapplication.features.widget.imageslideshow.data.MImageSlideShow;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.model.CollectionType;
import com.raltedor.platformapplication.repository.db.room.dao.AddressDao2;
import com.raltedor.platformapplication.repository.db.room.dao.CartDao;
import com.raltedor.platformapplication.repository.db.room.dao.CartDao2;
import com.raltedor.platformapplication.repository.db.room.dao.ProductDao;
import com.raltedor.platformapplication.repository.db.room.dao.WishListDao;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;
import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;
import com.raltedor.platformapplication.repository.db.room.entity.WishListItem;
import com.raltedor.platformapplication.repository.webservice.model.Response;

import analytics.sdk.core.api.tracker.Analytics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

import javax.inject.Inject;

/**
 * One server-driven page: its widgets as EpoxySections, and the cart, wishlist, sort, filter and
 * delivery-location actions taken on it. One instance per page.
 */
public class DynamicPageViewModel extends ViewModel implements LifecycleObserver {
    /**
     * Re-set with the same list throughout, after in-place changes, so that observers are notified
     * again.
     */
    public final MutableLiveData<List<EpoxySection>> sections = new MutableLiveData<>();
    /**
     * Progress of loadPage: loading, then the stored customer on success, or the error.
     */
    public final MutableLiveData<Response<Customer>> customerResponse = new MutableLiveData<>();
    /**
     * Progress of cart changes; failures from paging and wishlist updates are reported here as
     * well.
     */
    public final MutableLiveData<Response<CartData>> cartResponse = new MutableLiveData<>();
    /**
     * Progress of a store lookup started by updateLocation or refreshLocation.
     */
    public final MutableLiveData<Response<Boolean>> locationResponse = new MutableLiveData<>();
    /**
     * An item added while signed out on a page other than the landing page; cleared when that same
     * object is added while signed in.
     */
    public final MutableLiveData<Item> wishlistItem = new MutableLiveData<>();
    public final LiveData<Customer> customer;
    public final LiveData<Boolean> showBottomBanner;

    private final Config config;
    private final ProductDao catalogue;
    private final CartDao cartRepository;
    private final WishListDao wishListRepository;
    private final AddressDao2 storeRepository;
    private final CartDao2 storeLocator;
    private final Analytics analytics;
    /**
     * isLandingPage stays false until setUriSlug sets "home".
     */
    private String uriSlug = "";
    private boolean wishlistEnabled;
    /**
     * The last JSON given to buildSections; the header, config and filterConfig getters return
     * null before the first load has set it.
     */
    private JSONObject page = new JSONObject();
    private Item pendingItem;
    /**
     * When non-null, loadPage builds a one-widget listing from this JSON text instead of fetching
     * uriSlug.
     */
    private String listingQuery;
    /**
     * Selects getPastItems over getProducts for the first page and for every later page.
     */
    private boolean pastItems;

    @Inject
    public DynamicPageViewModel(Config config, ProductDao catalogue, CartDao cartRepository, WishListDao wishListRepository,
                                AddressDao2 storeRepository, CartDao2 storeLocator, Analytics analytics) {
        this.config = config;
        this.catalogue = catalogue;
        this.cartRepository = cartRepository;
        this.wishListRepository = wishListRepository;
        this.storeRepository = storeRepository;
        this.storeLocator = storeLocator;
        this.analytics = analytics;
        customer = catalogue.observeCustomer();
        // A null cart hides the banner, and so does a cart with no lines.
        showBottomBanner = Transformations.map(cartRepository.observeCart(), cart -> cart != null && !cart.getCartItems().isEmpty());
    }

    public void setUriSlug(String uriSlug) {
        this.uriSlug = uriSlug;
    }

    // Makes the page a product listing: one grid of the query's products, or of the customer's past items.
    public void setListing(String query, boolean pastItems) {
        listingQuery = query;
        this.pastItems = pastItems;
    }

    public void setWishlistEnabled(boolean wishlistEnabled) {
        this.wishlistEnabled = wishlistEnabled;
    }

    public boolean isLandingPage() {
        return "home".equals(uriSlug);
    }

    // The landing page has the search bar and the delivery-location header.
    public boolean isSearchEnabled() {
        return isLandingPage();
    }

    public boolean hasLocationHeader() {
        return isLandingPage();
    }

    public Object getHeaderConfig() {
        return page.optJSONObject("header");
    }

    public Object getPageConfig() {
        return page.optJSONObject("config");
    }

    public JSONObject getFilterConfig() {
        return page.optJSONObject("filterConfig");
    }

    public boolean isLoggedIn() {
        return catalogue.isLoggedIn();
    }

    public CartData getCart() {
        return cartRepository.observeCart().getValue();
    }

    // A signed-in customer with no store yet gets the one serving their first address, found without
    // the page's loading dialog: the page that sees the customer may be leaving at once (showFragment
    // pops back to home on its way to another page), and its dialog would stay behind.
    public void setCustomer(Customer customer) {
        // Skipped when a store is already saved, so a later customer update does not replace it; a
        // fresh MutableLiveData receives the result, so no page observer sees the lookup.
        if (storeRepository.getStoreAddress() == null && customer.getAddresses() != null && !customer.getAddresses().isEmpty()) {
            findStore(customer.getAddresses().get(0), new MutableLiveData<>());
        }
    }

    public Item getPendingItem() {
        return pendingItem;
    }

    public void setPendingItem(Item pendingItem) {
        this.pendingItem = pendingItem;
    }

    public void loadPage() {
        // Loading is set first; on success the sections are set before the customer is reported,
        // so an observer of customerResponse already finds them in place.
        customerResponse.setValue(Response.loading());
        // The page JSON comes from catalogue.getPage for a slug, or from listingPage when
        // setListing gave a query; failures are reported as Response.error.
        BackgroundTask.run(() -> buildSections(listingQuery == null ? catalogue.getPage(uriSlug) : listingPage()), list -> {
            sections.setValue(list);
            customerResponse.setValue(Response.success(catalogue.getCustomer()));
        }, error -> customerResponse.setValue(Response.error(error)));
    }

    private JSONObject listingPage() throws Exception {
        JSONObject query = new JSONObject(listingQuery);
        // The products answer itself becomes the widget, with type, layout and the query added;
        // for example an answer {"items":[...]} for query {"q":"tea"} gains
        // "type":"product_collection", "layout":"grid" and "query":{"q":"tea"}.
        JSONObject widget = products(query).put("type", "product_collection").put("layout", "grid").put("query", query);
        return new JSONObject().put("widgets", new JSONArray().put(widget));
    }

    private JSONObject products(JSONObject query) throws Exception {
        // A query with "page" added, as loadNextPage sends, goes through this same choice.
        return pastItems ? catalogue.getPastItems(query) : catalogue.getProducts(query);
    }

    // Runs off the main thread: some sections read their images' sizes when built.
    private List<EpoxySection> buildSections(JSONObject answer) throws Exception {
        // page is replaced before any widget is parsed, so the getters reflect this answer even if
        // a later widget fails.
        page = answer;
        boolean fashion = config.isFashionTheme(), pharma = config.isPharmaTheme();
        List<EpoxySection> list = new ArrayList<>();
        JSONArray widgets = answer.optJSONArray("widgets");
        // A missing widgets array gives an empty list rather than an error.
        for (int i = 0; widgets != null && i < widgets.length(); i++) {
            JSONObject w = widgets.getJSONObject(i);
            // Any layout other than "grid", including none, is treated as CollectionType.SCROLLER.
            CollectionType type = "grid".equals(w.optString("layout")) ? CollectionType.GRID : CollectionType.SCROLLER;
            // getString throws for a widget without a type, which ends the whole build; widgets of
            // unlisted types are skipped.
            switch (w.getString("type")) {
                case "page_header":
                    list.add(new EpoxySection.PageHeaderSection<>(PageEntity.from(w), fashion));
                    break;
                case "slideshow":
                    list.add(new EpoxySection.SlideShowSection<>(JsonUtils.list(w.optJSONArray("slides"), ImageSlideShow::from), fashion, pharma));
                    break;
                case "category_collection":
                    list.add(new EpoxySection.CategoryCollectionSection<>(CategoryCollection.from(w), w, type, fashion, pharma));
                    break;
                case "brand_collection":
                    list.add(new EpoxySection.BrandCollectionSection(BrandCollection.from(w), type, fashion, pharma));
                    break;
                case "product_collection":
                    // Missing items give what JsonUtils.list makes of a null array; the title
                    // defaults to empty and sortable to false.
                    list.add(new EpoxySection.ProductCollectionSection<>(JsonUtils.list(w.optJSONArray("items"), Item::from), w.optString("title"),
                            w.optJSONObject("query"), type, w, true, w.optBoolean("sortable"), null, fashion, pharma));
                    break;
                case "product_detail":
                    // The widget must hold an "item" object, and a video widget below must hold a
                    // "url", or the build fails.
                    list.add(new EpoxySection.ProductDetailSection<>(Item.from(w.getJSONObject("item")), pharma, fashion));
                    break;
                case "banner_with_button":
                    list.add(new EpoxySection.BannerWithButtonSection<>(BannerWithButton.from(w)));
                    break;
                case "banner_with_buttons":
                    list.add(new EpoxySection.BannerWithMultipleButtonsSection<>(BannerWithMultipleButtons.from(w)));
                    break;
                case "banner_with_text":
                    list.add(new EpoxySection.BannerWithTextSection<>(BannerWithText.from(w)));
                    break;
                case "image_with_text":
                    list.add(new EpoxySection.ImageWithTextSection<>(ImageWithText.from(w), fashion));
                    break;
                case "know_how":
                    list.add(new EpoxySection.KnowHowSection<>());
                    break;
                case "video":
                    list.add(new EpoxySection.VideoSection<>(w.getString("url")));
                    break;
            }
        }
        return list;
    }

    // The first section that pages, sorts and filters, or null.
    private SectionCallbacks.Pageable listing() {
        // Before the first load sections is null, so an empty list is walked and null returned,
        // and sort and filter calls then do nothing.
        for (EpoxySection section : sections.getValue() == null ? new ArrayList<EpoxySection>() : sections.getValue()) {
            if (section instanceof SectionCallbacks.Pageable) {
                return (SectionCallbacks.Pageable) section;
            }
        }
        return null;
    }

    public void loadMore(String idPrefix) {
        // Every Pageable section with this idPrefix is paged; this requires sections to have been
        // loaded.
        for (EpoxySection section : sections.getValue()) {
            if (section.idPrefix.equals(idPrefix) && section instanceof SectionCallbacks.Pageable) {
                loadNextPage((SectionCallbacks.Pageable) section);
            }
        }
    }

    private void loadNextPage(SectionCallbacks.Pageable listing) {
        // Also covers a null result from listing(); a section that reports no more pages is not
        // fetched again.
        if (listing == null || !listing.hasMore()) {
            return;
        }
        // Marked as loading on the main thread, before the fetch starts.
        listing.startLoading();
        BackgroundTask.run(() -> {
            // The query is copied through its JSON text, so adding "page" leaves the section's own
            // object untouched; for example {"q":"tea"} with page 2 is sent as
            // {"q":"tea","page":2}.
            JSONObject query = new JSONObject(listing.getQueryParams().toString()).put("page", listing.getPage());
            return JsonUtils.list(products(query).optJSONArray("items"), Item::from);
        }, items -> {
            // The page's items are handed to the section, which adds them to its list.
            listing.addPage(items);
            // Re-setting the same list is what notifies observers of the new page.
            sections.setValue(sections.getValue());
        }, error -> cartResponse.setValue(Response.error(error)));
    }

    public void applySort(String sortType) {
        SectionCallbacks.Pageable listing = listing();
        if (listing != null) {
            // The section's sort is changed before the fetch, so the page fetched already uses it;
            // the three filter methods below follow the same order.
            listing.sortBy(sortType);
            loadNextPage(listing);
        }
    }

    public void setPriceRange(double low, double high) {
        SectionCallbacks.Pageable listing = listing();
        if (listing != null) {
            listing.filterByPrice(low, high);
            loadNextPage(listing);
        }
    }

    public void applyFilters(HashMap<String, ArrayList<FilterSelectionItem>> selectedFilters) {
        SectionCallbacks.Pageable listing = listing();
        if (listing != null) {
            listing.applyFilters(selectedFilters);
            loadNextPage(listing);
        }
    }

    public void applyProductFilters(HashMap<String, ArrayList<ProductFilterSelectionItem>> selectedFilters, String sortItem) {
        SectionCallbacks.Pageable listing = listing();
        if (listing != null) {
            listing.applyProductFilters(selectedFilters, sortItem);
            loadNextPage(listing);
        }
    }

    // A product type narrows the listing like a filter on that facet.
    public void selectType(String type) {
        // For example selectType("shoes") applies no selected filters and the sort argument
        // "type:shoes".
        applyProductFilters(new HashMap<>(), "type:" + type);
    }

    public ArrayList<FilterGroup> getFashionFilters() {
        SectionCallbacks.Pageable listing = listing();
        // Without a pageable section there are no filter groups, and an empty list is returned.
        return listing == null ? new ArrayList<>() : listing.getFilters();
    }

    public void selectVariant(Item item, Item variant) {
        item.selectedVariant = variant;
        // The item is changed in place, and republishing the same list is what tells observers
        // about the new choice.
        sections.setValue(sections.getValue());
    }

    // An item can be added only once a store serves the delivery address.
    public void validateAddress(Item item) throws AddressNotServedException {
        // Only whether a store is saved is checked; findStore clears the store when a lookup
        // fails.
        if (storeRepository.getStoreAddress() == null) {
            throw new AddressNotServedException("No store serves the delivery address");
        }
    }

    // Signed out, the server refuses; the item waits for the customer: on the landing page as the
    // pending item, elsewhere as the wishlist item the page adds when it is shown signed in.
    public void addToCart(Item item, String slug) {
        if (!isLoggedIn()) {
            if (isLandingPage()) {
                pendingItem = item;
            } else {
                wishlistItem.setValue(item);
            }
        } else if (item == wishlistItem.getValue()) {
            wishlistItem.setValue(null);
        }
        // The event is logged and the server call made whether or not the customer is signed in.
        analytics.logEvent("add to cart", slug + " " + item.getUrl());
        updateCart(() -> cartRepository.addToCart(item.getUrl(), 1));
    }

    public void decreaseQuantity(Item item) {
        // For example an item at quantity 3 is sent 2, and one at quantity 1 is sent 0.
        updateCart(() -> cartRepository.updateQuantity(item.getUrl(), item.getQuantity() - 1));
    }

    // The cell shows the item gone at once; the server's answer follows.
    public void prepareRemoval(Item item) {
        showItems(json -> {
            // Only JSON whose url matches is set to 0; changed applies this to the item and to
            // each of its variants.
            if (json.optString("url").equals(item.getUrl())) put(json, "quantity", 0);
        });
    }

    public void removeFromCart(Item item, String slug) {
        analytics.logEvent("remove from cart", slug + " " + item.getUrl());
        updateCart(() -> cartRepository.removeFromCart(item.getUrl()));
    }

    public void updateQuantity(Item item, int change) {
        // change may be negative; the server is sent the current quantity plus change.
        updateCart(() -> cartRepository.updateQuantity(item.getUrl(), item.getQuantity() + change));
    }

    private void updateCart(Callable<CartData> call) {
        cartResponse.setValue(Response.loading());
        BackgroundTask.run(call, cart -> {
            // Every shown item and variant takes the quantity of the cart line whose item id
            // matches its id, or 0 without one; for example a cart holding id 7 at 2 sets item 7
            // to 2 and every other item to 0.
            showItems(json -> {
                int quantity = 0;
                for (CartItem line : cart.getCartItems()) {
                    // If several lines match, the last one's quantity is used.
                    if (line.getItemId().equals(json.optString("id"))) quantity = line.getQuantity();
                }
                put(json, "quantity", quantity);
            });
            cartResponse.setValue(Response.success(cart));
        }, error -> cartResponse.setValue(Response.error(error)));
    }

    /**
     * Changes the page's products as their JSON (each item and its variants) and shows them as new
     * items: cells bound to an unchanged item object would not be bound again.
     */
    private void showItems(Consumer<JSONObject> change) {
        // A null value, before the first load, is treated as no sections.
        List<EpoxySection> list = sections.getValue() == null ? new ArrayList<>() : sections.getValue();
        for (EpoxySection section : list) {
            // Each product in the collection is replaced in its list by a new Item built from its
            // changed JSON.
            if (section instanceof EpoxySection.ProductCollectionSection) {
                ((EpoxySection.ProductCollectionSection<?>) section).items.replaceAll(item -> changed(item, change));
            } else if (section instanceof EpoxySection.ProductDetailSection) {
                EpoxySection.ProductDetailSection<?> detail = (EpoxySection.ProductDetailSection<?>) section;
                // The detail section's single item is replaced the same way.
                detail.item = changed(detail.item, change);
            }
        }
        // A new Item object per product is what makes the cells bind again.
        sections.setValue(list);
    }

    private static Item changed(Item item, Consumer<JSONObject> change) {
        // The change is applied to parentData and to each variant's JSON before a new Item is
        // parsed from that JSON.
        change.accept(item.parentData);
        JSONArray variants = item.parentData.optJSONArray("variants");
        // An item without a variants array gets only its own JSON changed.
        for (int i = 0; variants != null && i < variants.length(); i++) {
            change.accept(variants.optJSONObject(i));
        }
        Item copy = Item.from(item.parentData);
        // The selected variant is carried over by id to the copy's matching variant; with none
        // selected, the copy's selection stays as Item.from left it.
        for (Item variant : copy.getVariants()) {
            if (item.selectedVariant != null && variant.getId() == item.selectedVariant.getId()) copy.selectedVariant = variant;
        }
        return copy;
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            // The callers run inside Consumer lambdas, which cannot throw checked exceptions, so
            // JSONException is rethrown unchecked.
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // The id of the message for a typed quantity: what stock allows, or the new quantity.
    public int validateQuantity(Item item, int quantity) {
        // A limit of 0 or less means no purchase limit, and the limit is checked before stock:
        // limit 5, stock 10, typed 7 gives max_purchasable_stock_exceeded; limit 0, stock 4, typed
        // 6 gives unable_to_fulfill.
        if (item.getMaxPurchasableStock() > 0 && quantity > item.getMaxPurchasableStock()) {
            return R.string.max_purchasable_stock_exceeded;
        }
        if (quantity > item.getStock()) {
            return R.string.unable_to_fulfill;
        }
        return R.string.new_quantity;
    }

    // The change from the item's quantity to the typed one, held to what may be bought.
    public int getQuantityChange(int quantity, Item item) {
        // For example typed 8, stock 6, limit 5 and current quantity 2 give allowed 6, then 5, and
        // a change of 3.
        int allowed = (int) Math.min(quantity, item.getStock());
        if (item.getMaxPurchasableStock() > 0) {
            allowed = Math.min(allowed, item.getMaxPurchasableStock());
        }
        // A negative typed quantity is held at 0, so the change is minus the current quantity.
        return Math.max(allowed, 0) - item.getQuantity();
    }

    public void addToWishlist(Item item) {
        // Adding is skipped unless setWishlistEnabled(true) has been called; removal below is
        // always sent.
        if (wishlistEnabled) {
            updateWishlist(() -> wishListRepository.addToWishlist(item.getUrl()));
        }
    }

    public void removeFromWishlist(Item item) {
        updateWishlist(() -> wishListRepository.removeFromWishlist(item.getUrl()));
    }

    private void updateWishlist(Callable<List<WishListItem>> call) {
        // After the server returns the wishlist, every shown item and variant gets wishlisted true
        // when its url is in that list, and false otherwise.
        BackgroundTask.run(call, list -> showItems(json -> {
            boolean listed = false;
            for (WishListItem entry : list) {
                listed |= json.optString("url").equals(entry.url);
            }
            put(json, "wishlisted", listed);
        }), error -> cartResponse.setValue(Response.error(error)));
    }

    public void trackProductClick(Item item, String page) {
        analytics.logEvent("product click", page + " " + item.getUrl());
    }

    /**
     * A banner link as [command, value]: ["browser", url] for a web address, ["app", slug] for a
     * page of the app such as "/category/fruits", else empty.
     */
    public List<String> parseLink(String link) {
        Uri uri = Uri.parse(link);
        // The scheme is compared in lower case and only by its start, so http and https links, in
        // any case, open in the browser.
        if (uri.getScheme() != null && uri.getScheme().toLowerCase(Locale.ROOT).startsWith("http")) {
            return Arrays.asList("browser", link);
        }
        List<String> path = uri.getPathSegments();
        // A link with no path segments opens the home page.
        if (path.isEmpty()) {
            return Arrays.asList("app", "home");
        }
        // Two segments whose first is in MImageSlideShow.supportedLayoutsForNavigation give that
        // layout with the second as its url parameter: /category/fruits gives
        // "category?url=fruits" when category is listed.
        if (path.size() == 2 && MImageSlideShow.supportedLayoutsForNavigation.contains(path.get(0))) {
            return Arrays.asList("app", path.get(0) + "?url=" + path.get(1));
        }
        // Any other link, one segment or three for instance, gives an empty list, which callers
        // must handle.
        return new ArrayList<>();
    }

    // The place picked becomes the delivery address of the store serving it.
    public void updateLocation(Place place) {
        Address address = new Address();
        address.address = place.getAddress();
        // The Place must carry a LatLng, which is read without a null check.
        address.latitude = place.getLatLng().latitude;
        address.longitude = place.getLatLng().longitude;
        findStore(address, locationResponse);
    }

    // The store for the customer's first address, found again.
    public void refreshLocation(Customer customer) {
        // A customer with no addresses leaves the saved store and locationResponse unchanged.
        if (customer.getAddresses() != null && !customer.getAddresses().isEmpty()) {
            findStore(customer.getAddresses().get(0), locationResponse);
        }
    }

    private void findStore(Address address, MutableLiveData<Response<Boolean>> response) {
        response.setValue(Response.loading());
        BackgroundTask.run(() -> storeLocator.findStore(address.getLatitude(), address.getLongitude(), address.getPincode()), (StoreAddress store) -> {
            // The store keeps the address it was found for as its customerDeliveryAddress before
            // it is saved.
            store.customerDeliveryAddress = address;
            storeRepository.saveStoreAddress(store);
            response.setValue(Response.success(true));
        }, error -> {
            // The store found before serves another place.
            storeRepository.saveStoreAddress(null);
            // The saved store has already been cleared, so validateAddress refuses additions until
            // a later lookup succeeds.
            response.setValue(Response.error(error));
        });
    }
}
