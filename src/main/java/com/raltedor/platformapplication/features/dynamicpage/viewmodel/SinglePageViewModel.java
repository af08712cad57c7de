/*
 * Holds the app shell's state across pages: a stack of page names published through pageStack,
 * theme and layout flags read from Config, and cart and wishlist counts mapped from the data the
 * DAOs observe. As a lifecycle observer it refreshes the cart, the customer, the wishlist and, for
 * the past-items layout, the latest order when its owner is created. Logout clears the local cart
 * and wishlist at once, then signs out on a background task and tells the listener whether that
 * succeeds or fails.
 */
package com.raltedor.platformapplication.features.dynamicpage.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.concurrent.task.base.BackgroundTask;
import com.raltedor.platformapplication.features.account.ui.AccountOverviewPage;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.model.AppTheme;
import com.raltedor.platformapplication.repository.db.room.dao.CartDao;
import com.raltedor.platformapplication.repository.db.room.dao.OrderDao;
import com.raltedor.platformapplication.repository.db.room.dao.ProductDao;
import com.raltedor.platformapplication.repository.db.room.dao.WishListDao;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;
import com.raltedor.platformapplication.repository.db.room.entity.Notification;
import com.raltedor.platformapplication.repository.webservice.model.Response;

import analytics.sdk.core.api.tracker.Analytics;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Stack;

import javax.inject.Inject;

/**
 * The app shell's state: the stack of page names, the layout flags of the store's settings, the
 * customer, the cart and wishlist counts and, for the past-items layout, the latest order.
 */
public class SinglePageViewModel extends ViewModel implements DefaultLifecycleObserver {
    /**
     * Starts with an empty Stack, so getValue is never null; pushPage, popPage and clearPageStack
     * change this one Stack in place.
     */
    public final MutableLiveData<Stack<String>> pageStack = new MutableLiveData<>(new Stack<>());
    public final MutableLiveData<String> pageTitle = new MutableLiveData<>();
    public final MutableLiveData<Order> latestOrder = new MutableLiveData<>();
    public final MutableLiveData<Response<JSONObject>> paymentResponse = new MutableLiveData<>();
    public final LiveData<Customer> customer;
    public final LiveData<Integer> cartCount;
    public final LiveData<Integer> wishlistCount;
    public boolean cartTabSelected;

    private final Config config;
    private final ProductDao customerRepository;
    private final CartDao cartRepository;
    private final WishListDao wishListRepository;
    private final OrderDao orderRepository;
    private final Analytics analytics;

    @Inject
    public SinglePageViewModel(Config config, ProductDao customerRepository, CartDao cartRepository, WishListDao wishListRepository,
                               OrderDao orderRepository, Analytics analytics) {
        this.config = config;
        this.customerRepository = customerRepository;
        this.cartRepository = cartRepository;
        this.wishListRepository = wishListRepository;
        this.orderRepository = orderRepository;
        this.analytics = analytics;
        customer = customerRepository.observeCustomer();
        // A null cart counts as 0; otherwise the count is the number of cart lines, not the sum of
        // their quantities.
        cartCount = Transformations.map(cartRepository.observeCart(), cart -> cart == null ? 0 : cart.getCartItems().size());
        // A null wishlist counts as 0, otherwise its number of entries.
        wishlistCount = Transformations.map(wishListRepository.observeWishlist(), list -> list == null ? 0 : list.size());
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // refreshData runs each time an owner this observer is added to is created.
        refreshData();
    }

    public boolean isFashionLayout() {
        return config.isFashionTheme();
    }

    public boolean isFashionToolbar() {
        return config.isFashionTheme();
    }

    public boolean isPastItemsLayout() {
        return config.isPastItemsLayout();
    }

    public boolean isAlternateNavLayout() {
        return config.isAlternateNavLayout();
    }

    public boolean isIconPaddingDisabled() {
        return config.isFashionTheme();
    }

    public boolean usesFilledIcons() {
        return config.isThemeV2();
    }

    public boolean usesFashionFilledIcons() {
        return config.isFashionTheme();
    }

    public AppTheme getAppTheme() {
        // Fashion takes precedence when both fashion and pharma are set; with neither the theme is
        // GROCERY.
        return config.isFashionTheme() ? AppTheme.FASHION : config.isPharmaTheme() ? AppTheme.PHARMA : AppTheme.GROCERY;
    }

    // Observers hear of the stack once per turn of the main loop, so a trim and a push are one change.
    public void pushPage(String page) {
        // The Stack changes at once, so getPageStackSize sees the push before observers do.
        pageStack.getValue().push(page);
        pageStack.postValue(pageStack.getValue());
    }

    // The page on top before the pop, or null when none is left.
    public String popPage() {
        Stack<String> pages = pageStack.getValue();
        // An empty stack returns null and posts nothing.
        if (pages.isEmpty()) {
            return null;
        }
        String page = pages.pop();
        // The popped page is returned immediately, while observers hear of the smaller stack
        // later, on the main loop.
        pageStack.postValue(pages);
        return page;
    }

    public void clearPageStack() {
        // Cleared without posting, so observers learn of it only with the next push or pop.
        pageStack.getValue().clear();
    }

    public int getPageStackSize() {
        return pageStack.getValue().size();
    }

    public void setTitle(String title) {
        pageTitle.setValue(title);
    }

    // Each page is reported under its own name.
    public String getScreenName(String page) {
        return page == null ? "" : page;
    }

    public void trackEvent(String screen, String detail) {
        analytics.logEvent(screen, detail);
    }

    public boolean isLoggedIn() {
        return customerRepository.isLoggedIn();
    }

    // The drawer's account menu, as the string ids of its entries.
    public List<Integer> getDrawerMenuItems() {
        // Signed in, the menu lists account then logout; signed out, only account.
        return isLoggedIn() ? Arrays.asList(R.string.account, R.string.logout) : Collections.singletonList(R.string.account);
    }

    public boolean showCartAction() {
        return isFashionToolbar();
    }

    public boolean showCurrentLocation(String title) {
        return "home".equals(title);
    }

    public boolean showSecondaryIcon(String title) {
        // The secondary icon needs both the "home" page and the wishlist enabled in Config.
        return "home".equals(title) && config.isWishlistEnabled();
    }

    public boolean showActions(String title) {
        // Actions are hidden only on the "cartPage" page.
        return !"cartPage".equals(title);
    }

    // The cart, and for a signed-in customer the customer, wishlist and latest order, from the server.
    public void refreshData() {
        // The callbacks ignore results and errors; only the latest order is kept here, in
        // latestOrder.
        BackgroundTask.run(cartRepository::getCart, cart -> {}, error -> {});
        // Sign-in is read once, when refreshData is called, and decides which of the other fetches
        // start.
        if (isLoggedIn()) {
            BackgroundTask.run(customerRepository::fetchCustomer, fetched -> {}, error -> {});
            BackgroundTask.run(wishListRepository::getWishlist, list -> {}, error -> {});
            if (isPastItemsLayout()) {
                BackgroundTask.run(orderRepository::getLatestOrder, latestOrder::setValue, error -> {});
            }
        }
    }

    public Notification getNotification(long timestamp) {
        return customerRepository.getNotification(timestamp);
    }

    public void markNotificationRead(Notification notification) {
        // The result and any error are ignored.
        BackgroundTask.run(() -> customerRepository.markRead(notification), read -> {}, error -> {});
    }

    public void logout(AccountOverviewPage.SessionClearListener listener) {
        // The local cart and wishlist are cleared on the calling thread, before the background
        // sign-out starts.
        cartRepository.clearCart();
        wishListRepository.clear();
        BackgroundTask.run(() -> {
            customerRepository.logout();
            // The returned value only lets the task report completion.
            return true;
        }, done -> notifyCleared(listener), error -> notifyCleared(listener));
    }

    private void notifyCleared(AccountOverviewPage.SessionClearListener listener) {
        // The listener may be null, and it is called once the sign-out task has finished, whether
        // it succeeded or failed.
        if (listener != null) {
            listener.onSessionCleared();
        }
    }
}
