/*
 * Hosts the app's pages in one fragment container, R.id.container, and keeps a stack of page names
 * in SinglePageViewModel in step with the fragment back stack. showFragment makes "home" or a
 * deep-linked page the root entry and keeps at most one page above it, while navigateTo pushes
 * pages on top. onPageStackChanged then reads the top name to choose the highlighted bottom tab,
 * the toolbar shape and the home header. The first page comes from intent extras in onCreate and
 * loadFromExtras, or from a link URI in handleIntent. The toolbar, drawer, nav icons and badges
 * are styled per layout flavour (fashion, past-items, alternate nav), and update, connectivity and
 * payment events are answered with snackbars, dialogs or page changes.
 */
package com.raltedor.platformapplication.features.dynamicpage.ui;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.base.configurations.AppConfig;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.base.customViews.address.ui.CustomViewArgs;
import com.raltedor.platformapplication.databinding.SinglePageActivityBinding;
import com.raltedor.platformapplication.features.account.ui.AccountOverviewPage;
import com.raltedor.platformapplication.features.account.ui.MyAccountPage;
import com.raltedor.platformapplication.features.account.ui.SignInPage;
import com.raltedor.platformapplication.features.category.ui.CategoryListing;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.SinglePageViewModel;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.order.ui.OrderDetailPage;
import com.raltedor.platformapplication.features.order.ui.OrderView;
import com.raltedor.platformapplication.features.search.viewmodel.SearchPageViewModel;
import com.raltedor.platformapplication.features.widget.imageslideshow.data.MImageSlideShow;
import com.raltedor.platformapplication.features.widget.webview.ui.WebViewActivity;
import com.raltedor.platformapplication.features.wishlist.ui.WishListAdapter;
import com.raltedor.platformapplication.listeners.ActionCallback;
import com.raltedor.platformapplication.interfaces.AddToCartListener;
import com.raltedor.platformapplication.listeners.NavigationHost;
import com.raltedor.platformapplication.listeners.SnackbarActionListener;
import com.raltedor.platformapplication.model.AppTheme;
import com.raltedor.platformapplication.modules.cart.ui.PageViewModelFactory;
import com.raltedor.platformapplication.modules.category.ui.Request;
import com.raltedor.platformapplication.modules.notification.ui.NotificationsPage;
import com.raltedor.platformapplication.modules.payment.ui.HandlerConfig;
import com.raltedor.platformapplication.modules.search.ui.AppUpdateHelper;
import com.raltedor.platformapplication.receiver.NetworkChangeReceiver;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;
import com.raltedor.platformapplication.repository.db.room.entity.Notification;
import com.raltedor.platformapplication.repository.webservice.model.OrganizationData;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.utils.AddToCartAnimator;
import com.raltedor.platformapplication.utils.BadgeStyleProvider;
import com.raltedor.platformapplication.bindings.OrderViewBindingAdapters;
import com.raltedor.platformapplication.bindings.ResourceUtils;
import com.raltedor.platformapplication.view.DialogHelper;
import com.raltedor.platformapplication.view.DrawerMenuView;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragments, the drawer menu, the add-to-cart flow and the in-app update manager call back into
 * this activity through the interfaces it implements.
 */
public class SinglePageActivity extends DaggerAppCompatActivity implements NavigationHost, DrawerMenuView.Listener,
        AddToCartListener, InstallStateUpdatedListener {
    private SinglePageViewModel viewModel;
    private SinglePageActivityBinding binding;
    /**
     * Name of the page on screen. It is also the fragment tag and the page-stack entry, and the
     * tab handlers compare it with names such as home, cartPage or notifications so they do not
     * reopen the page already shown.
     */
    private String currentPage;
    /**
     * Taken from the UPDATE_FLAG extra. While it is true, the activity registers itself as install
     * listener in onCreate and again in each onResume. onStateUpdate clears it once the install is
     * done.
     */
    private boolean isUpdateRequired;
    private Fragment currentFragment;
    /**
     * Icon views of the bottom navigation items. updateNavSelection fills the list once, in tab
     * order, and reuses it after that. The order depends on the flavour: by default it is home,
     * cart, notifications, account.
     */
    private ArrayList<ImageView> navIcons;
    /**
     * Replaced each time a LOADING payment response arrives, and dismissed on ERROR or SUCCESS.
     */
    private ProgressDialog progressDialog;
    /**
     * The last snackbar shown. onStateUpdate reads its text so the downloading message is not
     * posted twice.
     */
    private Snackbar snackbar;
    /**
     * Opens the configured chat link with ACTION_VIEW. Any exception from parsing or starting the
     * intent is caught, so a device with no handler does not crash on the tap.
     */
    private final View.OnClickListener whatsAppClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(config.getWhatsAppLink()));
                startActivity(browserIntent);
            } catch (Exception e) {
            }
        }
    };
    /**
     * Used once in onCreate to get the activity's SinglePageViewModel.
     */
    @Inject
    ViewModelProvider viewModelProvider;

    /**
     * Play Core update manager. It serves the one-off update info query and the install-state
     * listener registration.
     */
    @Inject
    AppUpdateManager appUpdateManager;

    @Inject
    DialogHelper dialogHelper;
    // Set for deep links so the opened page becomes the root of the back stack.
    private boolean openAsRoot = false;
    /**
     * Kept so setupDrawer can detach the previous toggle before it attaches a new one.
     */
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Built in onCreate with this activity. It is registered for connectivity broadcasts only
     * between onStart and onStop.
     */
    private NetworkChangeReceiver networkReceiver;
    /**
     * Drawer content fragment. setupDrawer creates it once and reuses it, and onBackPressed asks
     * it first. Because setupDrawer runs in onCreate, it is set before any back press.
     */
    private Request categoryFragment = null;

    /**
     * Writes a count into a badge TextView; used by both badge updaters.
     */
    @Inject
    OrderViewBindingAdapters badgeHelper;

    /**
     * Supplies the badge background drawable for the wishlist tab.
     */
    @Inject
    BadgeStyleProvider badgeStyleProvider;

    @Inject
    Config config;

    /**
     * Observer of viewModel.pageStack. Each change takes the top name as currentPage and restyles
     * the chrome for it. A null or empty stack changes nothing. Tab indices are 1-based positions
     * in navIcons, so index 0 highlights no tab.
     */
    private void onPageStackChanged(Stack<String> dynamicPages) {
        if (dynamicPages != null && !dynamicPages.empty()) {
            currentPage = dynamicPages.peek();

            onPageChanged(currentPage, viewModel.isFashionToolbar());

            // With the alternate nav, a listing slug such as "category?url=x" (the form built by
            // handleIntent and loadFromExtras) gets a back arrow and a visible bottom bar with no
            // tab highlighted.
            if (viewModel.isAlternateNavLayout() && (currentPage.startsWith("brand?") || currentPage.startsWith("category?") || currentPage
                    .startsWith("tag?"))) {
                selectNavTab(0, false, true);
            }
            // Home alone on the stack highlights the first tab and shows the logo instead of a
            // title.
            if (dynamicPages.size() == 1 && currentPage.equals("home")) {
                setupNavigation(1,false,true);
            }
            // An account page as the only entry sits at tab 3 in the alternate nav and at tab 4
            // elsewhere. There the true second argument becomes the toolbar's scrollGrid flag in
            // setupToolbar.
            if (dynamicPages.size() == 1 && (currentPage.equals("myAccount") || currentPage.equals("signIn"))) {
                if (viewModel.isAlternateNavLayout()) {
                    setupNavigation(3, false, false);
                } else {
                    setupNavigation(4, true, false);
                }
            }
            // Two entries means one page above the root, as showFragment leaves it. The page name
            // picks the tab for the active flavour's tab order. For example, cartPage is tab 2 in
            // the default order home, cart, notifications, account; the fashion bar has no cart
            // tab, so the bottom bar is hidden there.
            if (dynamicPages.size() == 2) {
                switch (currentPage) {
                    case "cartPage":
                        if (viewModel.isAlternateNavLayout()) {
                            setupNavigation(4, false, false);
                        } else if(viewModel.isFashionLayout()) {
                            showToolbarOnly(true, false);
                        } else {
                            setupNavigation(2, false, false);
                        }
                        break;
                    case "pastItems":
                        setupNavigation(2, false, false);
                        break;
                    case "wishList":
                        setupNavigation(3, false, false);
                        break;
                    case "myAccount":
                    case "signUp":
                    case "signIn":
                        // The account tab is 4 by default and 3 in the alternate nav. Only
                        // myAccount keeps the bottom bar; signUp and signIn get a back arrow
                        // without it.
                        int navId = 4;
                        if (viewModel.isAlternateNavLayout()) {
                            navId = 3;
                        }
                        if (currentPage.equals("myAccount")) {
                            setupNavigation(navId, false, false);
                        } else {
                            showToolbarOnly(true, false);
                        }
                        break;
                    case "categoryListing":
                        if (viewModel.isAlternateNavLayout()) {
                            setupNavigation(0, false, false);
                        } else {
                            setupNavigation(2, false, false);
                        }
                        break;
                }
            }
            // Runs after the branches above, so the flavour-specific toolbar actions and the
            // header and chat-button visibility have the last word.
            updateToolbarForPage(currentPage);
            updateBottomNavVisibility(currentPage);
        }
    }

    /**
     * Bound to the toolbar back arrow in setupToolbar, so the arrow takes the same path as the
     * system back key.
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Drops the top page name and the top fragment together so both stacks keep the same depth,
     * then asks the view model to reload data for the page now revealed.
     */
    public void popAndRefresh() {
        viewModel.popPage();
        hideKeyboard();
        getSupportFragmentManager().popBackStack();
        viewModel.refreshData();
    }

    /**
     * Opened through showFragment, so the cart page replaces any page above the root instead of
     * stacking on it. The toolbar gets a back arrow and the bottom bar is hidden.
     */
    private void openCartPage() {
        showToolbarOnly(true,false);
        PageViewModelFactory shoppingCart = PageViewModelFactory.newInstance();
        currentFragment = shoppingCart;
        currentPage = "cartPage";
        showFragment(shoppingCart, "cartPage");
    }

    /**
     * Only a non-null customer triggers a reload; a null value is ignored.
     */
    private void onCustomerChanged(Customer customer) {
        if (customer != null) {
            viewModel.refreshData();
        }
    }

    /**
     * Fashion layouts keep the cart badge in the toolbar's cart container, and nothing happens
     * while that container has no children. Other layouts put it on bottom item 3 (alternate nav)
     * or item 1. A null or zero count hides the badge with INVISIBLE, which keeps its layout
     * space.
     */
    private void updateCartBadge(Integer cartCount) {
        if (viewModel.isFashionLayout()) {
            LinearLayout linearLayout = binding.toolbarLayout.cartIconContainer;
            if (linearLayout.getChildCount() < 1) {
                return;
            }

            // The badge is added once and updated after that.
            if (linearLayout.findViewById(R.id.cart_badge) == null) {
                View view = LayoutInflater.from(this).inflate(R.layout.action_bar_cart_icon, linearLayout, false);

                linearLayout.addView(view);
            }

            TextView cartBadge = linearLayout.findViewById(R.id.cart_badge);
            cartBadge.setBackground(ContextCompat.getDrawable(this, R.drawable.badge_background));

            if (cartCount == null || cartCount == 0) {
                cartBadge.setVisibility(View.INVISIBLE);
            } else {
                cartBadge.setVisibility(View.VISIBLE);
                badgeHelper.setIntegerText(cartBadge, cartCount);
            }
        } else {
            // In the Material library, child 0 of a BottomNavigationView is its menu view, and
            // that view's children are the item views in menu order.
            BottomNavigationMenuView root = (BottomNavigationMenuView) binding.bottomNavigation.getChildAt(0);
            BottomNavigationItemView btnView;
            if (viewModel.isAlternateNavLayout()) {
                btnView = (BottomNavigationItemView) root.getChildAt(3);
            } else {
                btnView = (BottomNavigationItemView) root.getChildAt(1);
            }

            // The badge is attached only when this item holds a view with the cart id. If the
            // flavour puts another tab at this slot, no badge is added.
            View view = btnView.findViewById(R.id.cart);
            if (view != null) {
                // The badge layout is inflated into the item the first time only; later calls find
                // it by id and just update it.
                if (btnView.findViewById(R.id.cart_badge) == null) {
                    view = LayoutInflater.from(this).inflate(R.layout.action_bar_cart_icon, root, false);

                    btnView.addView(view);
                }

                TextView cartBadge = btnView.findViewById(R.id.cart_badge);
                cartBadge.setBackground(ContextCompat.getDrawable(this, R.drawable.badge_background));

                if (cartCount == null || cartCount == 0) {
                    cartBadge.setVisibility(View.INVISIBLE);
                } else {
                    cartBadge.setVisibility(View.VISIBLE);
                    badgeHelper.setIntegerText(cartBadge, cartCount);
                }
            }
        }
    }

    /**
     * Past-items and fashion layouts show no wishlist badge. Otherwise the third bottom item
     * (index 2) gets the same badge layout as the cart, with a background from badgeStyleProvider.
     */
    private void updateWishlistBadge(Integer wishListCount) {
        if (viewModel.isPastItemsLayout() || viewModel.isFashionLayout()) {
            return;
        }
        BottomNavigationMenuView root = (BottomNavigationMenuView) binding.bottomNavigation.getChildAt(0);

        BottomNavigationItemView btnView = (BottomNavigationItemView) root.getChildAt(2);
        if (btnView.findViewById(R.id.cart_badge) == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.action_bar_cart_icon, root, false);

            btnView.addView(view);
        }
        TextView cartBadge = btnView.findViewById(R.id.cart_badge);
        cartBadge.setBackground(ContextCompat.getDrawable(this.getApplication(),badgeStyleProvider.getBadgeBackground(false)));
        // A null or zero count hides the badge; any other value is written in through badgeHelper.
        if (wishListCount == null || wishListCount == 0) {
            cartBadge.setVisibility(View.INVISIBLE);
        } else {
            cartBadge.setVisibility(View.VISIBLE);
            badgeHelper.setIntegerText(cartBadge, wishListCount);
        }
    }

    /**
     * Routes a link URI by its path segments; an intent with no URI is left alone. Zero segments
     * opens the home screen. A single "account" or "mimOrder" segment goes to
     * handleAccountDeepLink. Two segments whose first is a listed layout become a root dynamic
     * page: for example, /category/fruit gives the slug "category?url=fruit", provided "category"
     * is in the list. Anything else falls back to loadFromExtras.
     */
    public void handleIntent(Intent intent) {
        Uri data = intent.getData();
        if (data != null) {
            List<String> pathSegments = data.getPathSegments();
            if (pathSegments.size() < 1) {
                dialogHelper.openHomeScreen(this);
            } else if (pathSegments.size() == 1 && (pathSegments.get(0).equals("account") || pathSegments.get(0).equals("mimOrder"))) {
                handleAccountDeepLink(data);
            } else if (pathSegments.size() == 2 && MImageSlideShow.supportedLayoutsForNavigation.contains(pathSegments.get(0))) {
                String slug = pathSegments.get(0) + "?url=" + pathSegments.get(1);
                openAsRoot = true;

                showFragment(DynamicPageFragment.newInstance(slug, this), slug);
            } else {
                loadFromExtras();
            }
        }
    }

    /**
     * Each tab opens its page only when that page is not already current, and clears
     * cartTabSelected except on the cart tab. Returning true lets the bottom bar mark the tapped
     * item as selected.
     */
    private boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.home:
                viewModel.cartTabSelected = false;
                // Home goes through showFragment under the name "home", which resets the page
                // stack and the back stack to this single root.
                if (!"home".equalsIgnoreCase(currentPage)) {
                    setupNavigation(1, false,true);
                    currentPage = "home";
                    currentFragment = DynamicPageFragment.newInstance("home",this);
                    showFragment(currentFragment,currentPage);
                }
                break;
            case R.id.category:
                viewModel.cartTabSelected = false;
                // Index 2 matches the category slot of the fashion bar, where category is the
                // second icon.
                if (!"categoryListing".equals(currentPage)) {
                    setupNavigation(2, false,false);
                    currentFragment = CategoryListing.newInstance();
                    currentPage = "categoryListing";
                    showFragment(currentFragment, "categoryListing");
                }
                break;
            case R.id.cart:
                // Only the alternate nav sets cartTabSelected here, and it puts the cart at tab 4;
                // other layouts highlight tab 2.
                if (!"cartPage".equals(currentPage)) {
                    if (viewModel.isAlternateNavLayout()) {
                        viewModel.cartTabSelected = true;
                        setupNavigation(4,false,false);
                    } else {
                        setupNavigation(2, false,false);
                    }
                    currentFragment = PageViewModelFactory.newInstance();
                    currentPage = "cartPage";
                    showFragment(currentFragment, "cartPage");
                }
                break;
            case R.id.notification:
                viewModel.cartTabSelected = false;
                if (!"notifications".equals(currentPage)) {
                    setupNavigation(3,false,false);
                    // setupNavigation(3) has already made the search button INVISIBLE; GONE also
                    // removes the space it takes.
                    binding.toolbarLayout.searchButton.setVisibility(View.GONE);
                    currentFragment = NotificationsPage.newInstance();
                    currentPage = "notifications";
                    showFragment(currentFragment,"notifications");
                }
                break;
            case R.id.account:
                viewModel.cartTabSelected = false;
                // The guard also covers signIn and signUp, so tapping the account tab while
                // signing in or up does not reopen the page.
                if (!"myAccount".equals(currentPage) && !"signIn".equals(currentPage) && !"signUp".equals(currentPage)) {
                    if(viewModel.isAlternateNavLayout()){
                        setupNavigation(3, false, false);
                    }else {
                        setupNavigation(4, true, false);
                    }
                    // A logged-in user gets the account overview or the older account page, chosen
                    // by the AppConfig flag. Anyone else gets the sign-in page, registered under
                    // the name signIn.
                    if (viewModel.isLoggedIn()) {
                        if(AppConfig.isNewAccountUiEnabled()){
                            currentFragment = AccountOverviewPage.newInstance();
                        }else {
                            currentFragment = MyAccountPage.newInstance();
                        }
                        currentPage = "myAccount";
                    } else {
                        currentFragment = SignInPage.newInstance(false, false,null);
                        currentPage = "signIn";
                    }
                    showFragment(currentFragment, currentPage);
                }
                break;
            case R.id.past_items:
                viewModel.cartTabSelected = false;
                if (!"pastItems".equals(currentPage)) {
                    setupNavigation(2, false,false);
                    // A user who is not logged in is sent to sign-in, with pastItem = 1 set as the
                    // fragment's arguments.
                    if (!viewModel.isLoggedIn()) {
                        currentFragment = SignInPage.newInstance(false, false,null);
                        currentPage = "signIn";
                        Bundle bundle = new Bundle();
                        bundle.putInt("pastItem", 1);
                        currentFragment.setArguments(bundle);
                    } else {
                        currentFragment = DynamicPageFragment2.newInstance(true);
                        currentPage = "pastItems";
                    }
                    showFragment(currentFragment, currentPage);
                }
                break;
            case R.id.wishlist:
                viewModel.cartTabSelected = false;
                // Index 3 matches the wishlist slot of the fashion bar.
                if (!"wishList".equals(currentPage)) {
                    setupNavigation(3,false, false);
                    currentFragment = WishListAdapter.newInstance();
                    currentPage = "wishList";
                    showFragment(currentFragment,"wishList");
                }
                break;
        }
        return true;
    }

    /**
     * The toolbar logo acts like the home tab: it resets to the home root unless home is already
     * shown.
     */
    private void onLogoClicked(View view) {
        viewModel.cartTabSelected = false;
        if (!"home".equalsIgnoreCase(currentPage)) {
            setupNavigation(1, false, true);
            currentPage = "home";
            currentFragment = DynamicPageFragment.newInstance("home", this);
            showFragment(currentFragment, currentPage);
        }
    }

    private void onCartClicked(View view) {
        openCartPage();
    }

    /**
     * A down touch outside the visible rect of a focused EditText clears its focus and closes the
     * soft keyboard. The event is always passed on to super, so the touched view still receives
     * it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view instanceof EditText) {
                Rect outRect = new Rect();
                view.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    view.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Uses the decor view's window token, so the keyboard closes whichever view holds focus.
     * Nothing happens without a window or an active input method.
     */
    private void hideKeyboard() {
        if (getWindow() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null && inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        }
    }

    /**
     * Search is pushed on top of the stack with navigateTo rather than showFragment, so back
     * returns to the page it was opened from.
     */
    private void onSearchIconClicked(View v) {
        showToolbarOnly(true,false);
        navigateTo(AppUpdateHelper.newInstance(), "search", true);
    }

    /**
     * Closes the drawer first, then opens a DrawerMenuView over the root view with the view
     * model's drawer items.
     */
    private void onDrawerItemClicked(View view){
        binding.drawerLayout.closeDrawer(binding.navigationView);
        new DrawerMenuView(binding.getRoot(), this).show(viewModel.getDrawerMenuItems());
    }

    /**
     * Controls the home header and the chat button; the bottom bar itself is not touched here. On
     * home, the chat button shows only when a link is configured and there is no latest order. On
     * other pages it is shown whenever a link exists and is left as it is otherwise.
     */
    private void updateBottomNavVisibility(String pageName) {
        if (pageName != null && pageName.equals("home")) {
            binding.homeHeader.headerContainer.setVisibility(View.VISIBLE);
            if (config.getWhatsAppLink() != null && viewModel.latestOrder.getValue() == null) {
                binding.whatsAppButton.setVisibility(View.VISIBLE);
            } else {
                binding.whatsAppButton.setVisibility(View.GONE);
            }

        } else {
            binding.homeHeader.headerContainer.setVisibility(View.GONE);
            if (config.getWhatsAppLink() != null) {
                binding.whatsAppButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Any failure of the update-info query shows the generic error snackbar, which stays until it
     * is dismissed.
     */
    private void onUpdateFailed(Exception exception){
        showSnackbar(ResourceUtils.getString(this,R.string.error_occured),Snackbar.LENGTH_INDEFINITE,0,0,null,null);
    }

    /**
     * Restart action of the snackbar from onUpdateInfoReceived. It asks the update manager to
     * install the update that is already downloaded.
     */
    private void completePendingUpdate() {
        appUpdateManager.completeUpdate();
    }

    /**
     * LOADING opens a progress dialog. ERROR closes it and shows the error message. SUCCESS closes
     * it and pushes a HandlerConfig page named "payment", built from the response data. On SUCCESS
     * the data is cast to JSONObject, so it must be one. A null response is ignored.
     */
    private void onPaymentResponse(Response response) {
        if (response != null) {
            switch (response.status) {
                case LOADING:
                    showProgress(ResourceUtils.getString(this,R.string.please_wait));
                    break;
                case ERROR:
                    dismissProgress();
                    dialogHelper.showError(this, response.error.getMessage());
                    break;
                case SUCCESS:
                    dismissProgress();
                    navigateTo(HandlerConfig.newInstance(((JSONObject) response.data).toString()),"payment",true);
                    break;
            }
        }
    }

    /**
     * Pushed with navigateTo under "wishlist", on top of the current page.
     */
    private void onWishlistClicked(View v) {
        showToolbarOnly(true,false);
        navigateTo(WishListAdapter.newInstance(),"wishlist",true);
    }

    private void openSearchBar(View v) {
        setSearchVisible(true);
    }

    /**
     * Wires the fashion toolbar's wishlist, search and cart buttons, and starts with the search
     * bar hidden.
     */
    public void bindAccountButtons(){
        setSearchVisible(false);
        binding.toolbarLayout.wishlistButton.setOnClickListener(this::onWishlistClicked);
        binding.toolbarLayout.searchIcon.setOnClickListener(this::openSearchBar);
        binding.toolbarLayout.cartButton.setOnClickListener(this::onCartClicked);
    }

    /**
     * Called from observeHomeData only when paymentResponse has no observer yet.
     */
    public void observePaymentResponse() {
        viewModel.paymentResponse.observe(this, this::onPaymentResponse);
    }

    /**
     * Without a link the button is hidden and never gets a click listener.
     */
    private void bindWhatsAppButton(){
        if (config.getWhatsAppLink() != null) {
            binding.whatsAppButton.setVisibility(View.VISIBLE);
            binding.whatsAppButton.setOnClickListener(whatsAppClickListener);
        } else {
            binding.whatsAppButton.setVisibility(View.GONE);
        }
    }

    /**
     * Bound again in each onResume, so the selection listener is always this activity's handler.
     */
    private void bindBottomNavListener(){
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this::onNavigationItemSelected);
    }

    /**
     * A guest gets the sign-in page as the new root, with its second flag set to true. A logged-in
     * user gets the order list as root, under the name "My Orders", when the URI fragment is
     * "my-orders" (as in /account#my-orders) or the path is /mimOrder. A logged-in /account link
     * without that fragment opens nothing.
     */
    private void handleAccountDeepLink(Uri data){
        if(!viewModel.isLoggedIn()){
            openAsRoot = true;
            currentFragment = SignInPage.newInstance(false,true,null);
            showFragment(currentFragment,"signIn");
        }else {
            String fragment = data.getFragment();

            if (fragment != null && fragment.equals("my-orders")) {
                openAsRoot = true;
                showFragment(OrderView.newInstance(),"My Orders");
                showToolbarOnly(false,false);
            } else {
                if (data.getPathSegments().get(0).equals("mimOrder")) {
                    openAsRoot = true;
                    showFragment(OrderView.newInstance(),"My Orders");
                    showToolbarOnly(false,false);
                }
            }
        }
    }

    private void setupDrawer(){
        // The toggle of the call before is removed, so the drawer keeps one.
        if (drawerToggle != null) {
            binding.drawerLayout.removeDrawerListener(drawerToggle);
        }
        // Links the hamburger icon on binding.toolbar to the drawer; syncState draws it to match
        // the drawer's current open state.
        drawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        // Returning false leaves navigation-view items unselected; the drawer's content comes from
        // the category fragment below.
        binding.navigationView.setNavigationItemSelectedListener(menuItem -> false);

        if (categoryFragment == null) {
            categoryFragment = new Request();
        }

        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        Bundle bundle = new Bundle();

        // The slug comes from categoryLink or staticPageLink. When both extras are present,
        // staticPageLink wins because it is written last.
        if (getIntent().hasExtra("categoryLink")) {
            bundle.putString("slug", getIntent().getStringExtra("categoryLink"));
        }

        if (getIntent().hasExtra("staticPageLink")) {
            bundle.putString("slug", getIntent().getStringExtra("staticPageLink"));
        }

        categoryFragment.setArguments(bundle);

        // commitAllowingStateLoss lets this run even after the state has been saved, because
        // setupNavigation can call setupDrawer at any point.
        getSupportFragmentManager().beginTransaction().replace(R.id.catListPlaceHolder, categoryFragment).commitAllowingStateLoss();
        categoryFragment.setOnMenuItemClickListener(this::onDrawerItemClicked);
    }

    /**
     * Asynchronous query; its result or failure comes back on the listeners below.
     */
    private void checkForAppUpdate() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            onUpdateInfoReceived(appUpdateInfo);
        }).addOnFailureListener(exception -> {
            onUpdateFailed(exception);
        });
    }

    /**
     * Called from onDestroy and after INSTALLED, so the listener does not outlive the activity or
     * the update.
     */
    private void unregisterUpdateListener(){
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(this);
        }
    }

    /**
     * Builds a fresh dialog each time and keeps it in progressDialog so dismissProgress can close
     * it.
     */
    private void showProgress(String message) {
        progressDialog = dialogHelper.createProgressDialog(this, message);
        progressDialog.show();
    }

    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Chooses the start page from notification-style extras and opens it with showFragment. An
     * intent with no extras changes nothing. Empty clicks, and extras with no type, open the
     * notifications tab. Order placed or cancelled types open the order detail for orderNumber.
     * Any other type, or a page that was not set, falls back to home.
     */
    public void loadFromExtras(){
        Bundle bundle = getIntent().getExtras();
        if(bundle == null) {
            return;
        }

        currentPage = bundle.getString("SLUG", "home");
        // The page shown before this intent is not reused; the fallback below picks one when no
        // branch does.
        currentFragment = null;
        boolean isEmptyClick = bundle.getBoolean("empty_click_action", false);

        // -1 means the extra is absent. Otherwise the stored notification with that timestamp, if
        // one is found, is marked read.
        long notificationId = bundle.getLong("notification_timestamp", -1);
        if (notificationId != -1) {
            Notification notification = viewModel.getNotification(notificationId);
            if (notification != null) {
                viewModel.markNotificationRead(notification);
            }
        }
        String url = bundle.getString("url", "");
        String type = bundle.getString("type", "");
        String orderNumber = bundle.getString("orderNumber", "");
        if (!isEmptyClick && type != null && !type.isEmpty()) {
            if (type.equals("no-template")) {
                if (url != null && !url.isEmpty()) {
                    // Example: "a/brand/shoes" splits into [a, brand, shoes], so slug = parts[1] =
                    // "brand", and because the length is over 2 it becomes "brand?url=shoes".
                    // "brand/shoes" gives just "brand". "/" splits into an empty array, since Java
                    // drops trailing empty strings, and opens notifications.
                    String[] pathParts = url.split("/");
                    if (pathParts.length == 0) {
                        selectNavTab(3, false, false);
                        currentFragment = NotificationsPage.newInstance();
                        currentPage = "notifications";
                    } else {
                        String slug = pathParts[Math.max(pathParts.length - 2, 0)];
                        if (pathParts.length > 2) {
                            if (pathParts[2] != null) {
                                slug += "?url=" + pathParts[pathParts.length - 1];
                            }
                        }
                        // The page becomes the stack root. setupNavigation(0) shows the bottom bar
                        // with no tab highlighted.
                        openAsRoot = true;
                        setupNavigation(0, false, false);
                        currentFragment = DynamicPageFragment.newInstance(slug, this);
                        currentPage = slug;
                    }
                } else {
                    selectNavTab(3, false, false);
                    currentFragment = NotificationsPage.newInstance();
                    currentPage = "notifications";
                }
            } else if (type.equals("customer/placeOrder") || type.equals("customer/cancelOrder")) {
                // The order detail gets a back arrow and no bottom bar.
                showToolbarOnly(false, false);
                currentPage = "orderDetailPage";
                currentFragment = OrderDetailPage.newInstance(orderNumber);
            }
        } else {
            selectNavTab(3, false,false);
            currentFragment = NotificationsPage.newInstance();
            currentPage = "notifications";
        }

        if(currentFragment == null) {
            currentFragment = DynamicPageFragment.newInstance("home",this);
            currentPage = "home";
        }
        // Logs which fragment, page name and notification type were opened.
        viewModel.trackEvent("single page","fragment " + currentFragment + " slug " + currentPage + " type " + type);
        showFragment(currentFragment,currentPage);
    }

    /**
     * Builds the screen from the intent. The view model is fetched first because it supplies the
     * theme, and setTheme must run before setContentView inflates the layout. Then the start
     * fragment is chosen, toolbar, bottom bar and drawer are set up, the URI is routed, and the
     * page-stack observer is attached last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = viewModelProvider.get(SinglePageViewModel.class);
        setTheme(viewModel.getAppTheme().getStyle(false));
        binding = DataBindingUtil.setContentView(this, R.layout.single_page_activity);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setIsFashionLayout(viewModel.isFashionLayout());
        binding.setIsPastItemsLayout(viewModel.isPastItemsLayout());
        binding.toolbarLayout.setIsFashionToolbar(viewModel.isFashionToolbar());
        binding.toolbarLayout.setSinglePageViewModel(viewModel);
        binding.toolbarLayout.setActivity(this);
        // Registers the view model as a lifecycle observer of this activity.
        getLifecycle().addObserver(viewModel);
        networkReceiver = new NetworkChangeReceiver(this);

        bindExternalLinks();

        if (viewModel.isAlternateNavLayout()) {
            binding.toolbarLayout.searchButton.setVisibility(View.GONE);
        }
        if(!AppConfig.isNewAccountUiEnabled()) {
            binding.newAccountMenu.setVisibility(View.GONE);
        }
        // A missing extras bundle is treated as empty, so every extra falls back to its default,
        // such as SLUG "home".
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
          bundle = new Bundle();
        }
        currentPage = bundle.getString("SLUG", "home");
        boolean isProductListing = bundle.getBoolean("PRODUCT_LISTING_PAGE", false);
        String dataJson = bundle.getString("DATA", "{}");
        boolean isEmptyClick = bundle.getBoolean("empty_click_action", false);
        isUpdateRequired = bundle.getBoolean("UPDATE_FLAG", false);
        navIcons = new ArrayList<>();
        String type = bundle.getString("type", "");

        if(isUpdateRequired){
            appUpdateManager.registerListener(this);
            checkForAppUpdate();
        }

        // Empty clicks and typed extras are handled completely by loadFromExtras, which shows its
        // own fragment.
        if(isEmptyClick || !type.isEmpty()) {
            loadFromExtras();
        }else {
            currentFragment = DynamicPageFragment.newInstance(currentPage, this);
            // A product listing is built from the DATA extra parsed as JSON. If parsing fails,
            // data stays null and the plain slug page built above is kept.
            if (isProductListing) {
                JSONObject data = null;
                try {
                    data = new JSONObject(dataJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (data != null) {
                    currentFragment = DynamicPageFragment2.newInstance(data, this);
                }
            }
        }

        // Only on a fresh start. After recreation the fragment manager restores its own fragments,
        // so adding one again is skipped.
        if(savedInstanceState == null && !isEmptyClick && type.isEmpty()){
            showFragment(currentFragment,currentPage);
        }

        setupToolbar(false, false, true);
        bindBottomNavListener();
        bindMenuButton();


        // setSelectedItemId acts like a tap and reaches the listener bound above. That listener
        // sees currentPage already equal to the page and does not reopen it; updateNavSelection
        // then tints the icons.
        if (!viewModel.isAlternateNavLayout()) {
            if (currentPage.equals("home") && !isEmptyClick && type.isEmpty()) {
                binding.bottomNavigation.setSelectedItemId(R.id.home);
                updateNavSelection(1);
            } else if (currentPage.equals("notifications")) {
                binding.bottomNavigation.setSelectedItemId(R.id.notification);
                updateNavSelection(3);
            }
        } else {
            binding.bottomNavigation.setSelectedItemId(R.id.home);
        }


        setupDrawer();

        if(viewModel.isFashionToolbar()){
            bindAccountButtons();
        }

        // Runs after the extras-based start, so a link URI can replace the page chosen above.
        handleIntent(getIntent());

        bindWhatsAppButton();
        // Attached last, so the first stack value is styled with the toolbar, the bottom bar and
        // the drawer already in place.
        viewModel.pageStack.observe(this, this::onPageStackChanged);
    }

    @Override
    protected void onDestroy() {
        // References are dropped and the update listener is removed before super tears the
        // activity down.
        currentFragment = null;
        currentPage = null;
        unregisterUpdateListener();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent() return the new intent, so loadFromExtras and setupDrawer
        // read its extras instead of the old ones.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a result whose first permission is fine location triggers the rationale check.
        if (permissions != null && permissions.length > 0 && permissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
            showLocationPermissionRationale(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        bindBottomNavListener();
        // Re-tints the home tab after returning to this activity on home. currentPage is set in
        // onCreate, so it is non-null here.
        if (currentPage.equals("home")) {
            updateNavSelection(1);
        }
        // Registered again on every resume for as long as an update is pending.
        if(isUpdateRequired){
            appUpdateManager.registerListener(this);
        }
        // The observers of the resume before are dropped first, so each change is shown once.
        viewModel.cartCount.removeObservers(this);
        viewModel.wishlistCount.removeObservers(this);
        viewModel.cartCount.observe(this, this::updateCartBadge);
        viewModel.wishlistCount.observe(this, this::updateWishlistBadge);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Every start of the activity clears all notifications the app has posted.
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        // Paired with the unregister in onStop, so the receiver is registered only while the
        // activity is started.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, intentFilter);
    }

    @Override
    protected void onStop() {
        unregisterReceiver(networkReceiver);
        super.onStop();
    }

    /**
     * Back is offered to handlers in order: the drawer's category fragment, then an open drawer,
     * then the web view's history, then the payment fragment, which always consumes it. Only after
     * that is the page popped from the view model and default back behaviour applied.
     */
    @Override
    public void onBackPressed() {
        hideKeyboard();
        if (categoryFragment.handleBackPress()) {
            return;
        }
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer();
        } else {
            Fragment containerFragment = getSupportFragmentManager().findFragmentById(R.id.container);
            if (containerFragment instanceof WebViewActivity) {
                WebViewActivity webViewActivity = (WebViewActivity) containerFragment;
                if (webViewActivity.canGoBack()) {
                    webViewActivity.backOnWebPage();
                    return;
                }
            }
            if(containerFragment instanceof HandlerConfig){
                HandlerConfig handlerConfig = (HandlerConfig) containerFragment;
                handlerConfig.handleBackPress();
                return;
            }
            // The page name is popped before handleBackForPage runs, so the name it receives is
            // the page being left.
            String lastPage = viewModel.popPage();
            handleBackForPage(lastPage);

            // When the back stack is empty here, the fallback decides between the account page, home
            // or the default back behaviour.
            if(getSupportFragmentManager().getBackStackEntryCount() == 0){
                // navigateBackToRoot decides by the page that was left.
                navigateBackToRoot(lastPage);
            }
        }
    }

    public void closeDrawer() {
        binding.drawerLayout.closeDrawer(binding.navigationView);
    }

    /**
     * The measured height, which is 0 until the toolbar has been laid out.
     */
    public int getToolbarHeight() {
        return binding.toolbar.getMeasuredHeight();
    }

    public void setActionButtonEnabled(boolean enabled) {
        binding.toolbarLayout.actionButton.setEnabled(enabled);
    }

    public Request getCategoryFragment() {
        return categoryFragment;
    }

    /**
     * Runs only in the default layout, where item 1 is the cart tab; the alternate and fashion
     * layouts return early. Nothing is animated when either view is missing.
     */
    @Override
    public void animateAddToCart(View sourceView) {
        if(viewModel.isAlternateNavLayout() || viewModel.isFashionLayout()){
            return;
        }

        BottomNavigationMenuView root = (BottomNavigationMenuView) binding.bottomNavigation.getChildAt(0);
        BottomNavigationItemView goalView;

        goalView = (BottomNavigationItemView) root.getChildAt(1);

        if (goalView != null && sourceView != null) {
            AddToCartAnimator.animate(this, sourceView, goalView);
        }
    }

    /**
     * Each call re-installs binding.toolbar as the action bar, applies the scroll mode, re-expands
     * the app bar and turns off the built-in title and home views. Callers pass their
     * setActionAddress flag as scrollGrid. showTitle shows the logo in place of the title text.
     */
    public void setupToolbar(boolean scrollGrid, boolean setBackArrow, boolean showTitle) {
        setSupportActionBar(binding.toolbar);

        setToolbarScrollable(scrollGrid);
        expandAppBar();

        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setDisplayShowTitleEnabled(false);
            actionbar.setDisplayHomeAsUpEnabled(false);
            actionbar.setDisplayShowHomeEnabled(false);
        }

        if(showTitle){
            setTitleVisible(false);
            dialogHelper.loadLogo(this,binding.toolbarLayout.logo);
        }

        // With the back arrow, the search and action buttons are made INVISIBLE and the arrow
        // triggers onBackPressed. The arrow icon depends on the toolbar flavour.
        if (setBackArrow) {
            binding.toolbarLayout.backButton.setVisibility(View.VISIBLE);
            if (viewModel.isFashionToolbar()) {
                binding.toolbarLayout.backButton.setImageResource(R.drawable.ic_fashion_back);
            } else {
                binding.toolbarLayout.backButton.setImageResource(R.drawable.ic_arrow_back_grey_24dp);
            }
            binding.toolbarLayout.searchButton.setVisibility(View.INVISIBLE);
            binding.toolbarLayout.actionButton.setVisibility(View.INVISIBLE);
            binding.toolbarLayout.backButton.setOnClickListener(this::onBackClicked);
        } else {
            binding.toolbarLayout.backButton.setVisibility(View.GONE);
            // Without the arrow, the default toolbar shows the search button. The fashion toolbar
            // and past-items layout leave it as it is.
            if (!viewModel.isFashionToolbar()&& !viewModel.isPastItemsLayout()) {
                binding.toolbarLayout.searchButton.setVisibility(View.VISIBLE);
                binding.toolbarLayout.actionButton.setVisibility(View.INVISIBLE);
                binding.toolbarLayout.searchButton.setOnClickListener(this::onSearchClicked);
            }

            if (viewModel.isFashionLayout()) {
                binding.toolbarLayout.searchIcon.setOnClickListener(this::onSearchIconClicked);
            }
        }
    }

    /**
     * SCROLL with ENTER_ALWAYS lets the toolbar scroll away with the content and come back on any
     * upward scroll; flags 0 pin it. setLayoutParams is needed for the new flags to take effect.
     */
    public void setToolbarScrollable(boolean scrollGrid) {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.toolbar.getLayoutParams();
        if (scrollGrid) {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
        } else {
            params.setScrollFlags(0);
        }
        binding.toolbar.setLayoutParams(params);
    }

    private void expandAppBar() {
        binding.appBarLayout.setExpanded(true, true);
    }

    /**
     * Used for top-level tabs: no back arrow, the bottom bar visible, and the drawer rebuilt
     * except in fashion layouts. Search shows only on tabs 1 and 2, and never in fashion or
     * past-items layouts.
     */
    public void setupNavigation(int selectedNavIndex, boolean setActionAddress, boolean showTitleBar) {

        setupToolbar(setActionAddress, false,showTitleBar);
        if (!viewModel.isFashionLayout()) {
            setupDrawer();
        }
        updateNavSelection(selectedNavIndex);

        showBottomNav();

        if (selectedNavIndex == 1) {
            if (viewModel.isFashionLayout() || viewModel.isPastItemsLayout()) {
                binding.toolbarLayout.searchButton.setVisibility(View.INVISIBLE);
            } else {
                binding.toolbarLayout.searchButton.setVisibility(View.VISIBLE);
            }
        } else if (selectedNavIndex == 2) {
            if (viewModel.isFashionLayout() || viewModel.isPastItemsLayout()) {
                binding.toolbarLayout.searchButton.setVisibility(View.INVISIBLE);
            } else {
                binding.toolbarLayout.searchButton.setVisibility(View.VISIBLE);
            }
        } else {
            binding.toolbarLayout.searchButton.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * The search bar and the normal toolbar content share the same space; exactly one of them is
     * visible.
     */
    public void setSearchVisible(boolean searchVisibility) {
        if (searchVisibility) {
            binding.toolbarLayout.toolbarContent.setVisibility(View.GONE);
            binding.toolbarLayout.searchBar.setVisibility(View.VISIBLE);
        } else {
            binding.toolbarLayout.searchBar.setVisibility(View.GONE);
            binding.toolbarLayout.toolbarContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The logo and the title text replace each other.
     */
    public void setTitleVisible(boolean titleVisibility) {
        if (titleVisibility) {
            binding.toolbarLayout.logo.setVisibility(View.GONE);
            binding.toolbarLayout.titleText.setVisibility(View.VISIBLE);
        }else {
            binding.toolbarLayout.titleText.setVisibility(View.GONE);
            binding.toolbarLayout.logo.setVisibility(View.VISIBLE);
        }
    }

    public boolean isSearchBarVisible() {
        return binding.toolbarLayout.searchBar.getVisibility() == View.VISIBLE;
    }

    public void setCurrentTitle(String currentTitle, boolean showTitle) {
        viewModel.setTitle(currentTitle);
        setTitleVisible(showTitle);
    }

    /**
     * Like setupNavigation, but with a back arrow and without rebuilding the drawer or applying
     * the search-button rules.
     */
    public void selectNavTab(int selectedNavIndex, boolean setActionAddress, boolean showTitleBar) {
        setupToolbar(setActionAddress, true,showTitleBar);
        updateNavSelection(selectedNavIndex);
        showBottomNav();
    }

    /**
     * Used for pages above the tabs: back arrow, no bottom bar.
     */
    public void showToolbarOnly(boolean setActionAddress, boolean showTitleBar) {
        setupToolbar(setActionAddress, true,showTitleBar);
        hideBottomNav();

    }

    /**
     * The first call collects the icon views by item position and item id, in the flavour's tab
     * order. It returns early if the menu view has no items yet and tries again on the next call.
     * Indices 1 to 4 highlight that position; any other value, such as 0, highlights none.
     */
    private void updateNavSelection(int selectedNavIndex) {
        if (navIcons.isEmpty()) {
            BottomNavigationMenuView bottomNavigationView = (BottomNavigationMenuView) binding.bottomNavigation.getChildAt(0);
            if (bottomNavigationView.getChildCount() <= 0) {
                return;
            }
           // Each lookup assumes item i holds the view with the expected id, for example child 1
           // holding category in fashion. Another menu order would fail on the null lookup.
           if (viewModel.isFashionLayout()) {
                ImageView home = bottomNavigationView.getChildAt(0).findViewById(R.id.home).findViewById(com.google.android.material.R.id.navigation_bar_item_icon_view);
                ImageView category = bottomNavigationView.getChildAt(1).findViewById(R.id.category).findViewById(com.google.android.material.R.id.navigation_bar_item_icon_view);
                ImageView wishlist = bottomNavigationView.getChildAt(2).findViewById(R.id.wishlist).findViewById(com.google.android.material.R.id.navigation_bar_item_icon_view);
                ImageView account = bottomNavigationView.getChildAt(3).findViewById(R.id.account).findViewById(com.google.android.material.R.id.navigation_bar_item_icon_view);
                navIcons.add(home);
                navIcons.add(category);
                navIcons.add(wishlist);
                navIcons.add(account);
            }else if(viewModel.isPastItemsLayout()) {
                ImageView home = bottomNavigationView.getChildAt(0).findViewById(R.id.home).findViewById(com.google.android.material.R.id.navigation_bar_item_icon_view);
                ImageView pastItems = bottomNavigationView.getChildAt(1).findViewById(R.id.past_items).findViewById(com.google.android.material.R.id.navigation_bar_item_icon_view);
                ImageView account = bottomNavigationView.getChildAt(2).findViewById(R.id.account).findViewById(com.google.android.material.R.id.navigation_bar_item_icon_view);
                ImageView cart = bottomNavigationView.getChildAt(3).findViewById(R.id.cart).findViewById(com.google.android.material.R.id.navigation_bar_item_icon_view);
                navIcons.add(home);
                navIcons.add(pastItems);
                navIcons.add(account);
                navIcons.add(cart);
            } else {
                ImageView home = bottomNavigationView.getChildAt(0).findViewById(R.id.home).findViewById(com.google.android.material.R.id.navigation_bar_item_icon_view);
                ImageView cart = bottomNavigationView.getChildAt(1).findViewById(R.id.cart).findViewById(com.google.android.material.R.id.navigation_bar_item_icon_view);
                ImageView notifications = bottomNavigationView.getChildAt(2).findViewById(R.id.notification).findViewById(com.google.android.material.R.id.navigation_bar_item_icon_view);
                ImageView account = bottomNavigationView.getChildAt(3).findViewById(R.id.account).findViewById(com.google.android.material.R.id.navigation_bar_item_icon_view);
                navIcons.add(home);
                navIcons.add(cart);
                navIcons.add(notifications);
                navIcons.add(account);
            }
        }

        // Only the alternate nav also restyles the item titles for the selected tab.
        if (viewModel.isAlternateNavLayout()) {
            updateNavTitleStyles(binding.bottomNavigation, selectedNavIndex);
        }
        switch (selectedNavIndex) {
            case 1:
                updateNavIcons(navIcons, 1);
                break;
            case 2:
                updateNavIcons(navIcons, 2);
                break;
            case 3:
                updateNavIcons(navIcons, 3);
                break;
            case 4:
                updateNavIcons(navIcons, 4);
                break;
            default:
                updateNavIcons(navIcons, 0);
                break;
        }
    }

    /**
     * The selected icon is enlarged by 20 px, or by 0 when icon padding is disabled; all others
     * get the base size. The base size is the minimum of the first two icons' sizes, which undoes
     * an earlier enlargement. For example, both icons at 24 with icon 0 selected become 44 and 24;
     * the next call gets min(44, 24) = 24. At least two icons are needed.
     */
    private void updateNavIcons(ArrayList<ImageView> imageViews, int selectedNavIndex) {
        int paddingValue = viewModel.isIconPaddingDisabled() ? 0 : 20;
        if (imageViews.isEmpty() || imageViews.get(0) == null) {
            return;
        }

        int height;
        int width;
        height = Math.min(imageViews.get(0).getLayoutParams().height, imageViews.get(1).getLayoutParams().height);
        width = Math.min(imageViews.get(0).getLayoutParams().width, imageViews.get(1).getLayoutParams().width);
        TypedValue typedValue = new TypedValue();
        int selectedColor;
        int unSelectedColor;
        // The PHARMA theme uses fixed colours; other themes resolve colorPrimaryDark and
        // nav_unselected from the current theme.
        if (viewModel.getAppTheme() != AppTheme.PHARMA) {
            getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimaryDark, typedValue, true);
            selectedColor = ContextCompat.getColor(this, typedValue.resourceId);
        } else {
            selectedColor = ResourceUtils.getColor(this,R.color.pharma_theme);
        }

        if (viewModel.getAppTheme() != AppTheme.PHARMA) {
            getTheme().resolveAttribute(R.attr.nav_unselected, typedValue, true);
            unSelectedColor = ContextCompat.getColor(this, typedValue.resourceId);
        } else {
            unSelectedColor = ResourceUtils.getColor(this,R.color.upload_pres);
        }

        for (int pos = 0; pos < imageViews.size(); pos++) {
            ImageView iv = imageViews.get(pos);
            ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
            if (selectedNavIndex - 1 == pos) {
                // A selected icon is swapped to a filled drawable by its position when the flavour
                // uses filled icons. Otherwise it is tinted with the selected colour.
                if (viewModel.usesFilledIcons()) {
                    switch (pos) {
                        case 0:
                            imageViews.get(pos).setImageDrawable(getDrawable(R.drawable.ic_home_filled));
                            break;
                        case 1:
                            imageViews.get(pos).setImageDrawable(getDrawable(R.drawable.ic_cart_filled));
                            break;
                        case 2:
                            imageViews.get(pos).setImageDrawable(getDrawable(R.drawable.ic_notify_filled));
                            break;
                        case 3:
                            imageViews.get(pos).setImageDrawable(getDrawable(R.drawable.ic_pro_filled));
                            break;
                    }
                } else if (viewModel.usesFashionFilledIcons()){
                    switch (pos) {
                        case 0:
                            imageViews.get(pos).setImageDrawable(getDrawable(R.drawable.ic_fashion_home_filled));
                            break;
                        case 1:
                            imageViews.get(pos).setImageDrawable(getDrawable(R.drawable.ic_fashion_category_filled));
                            break;
                        case 2:
                            imageViews.get(pos).setImageDrawable(getDrawable(R.drawable.ic_fashion_wishlist_filled));
                            break;
                        case 3:
                            imageViews.get(pos).setImageDrawable(getDrawable(R.drawable.ic_fashion_account_filled));
                            break;
                    }
                }else {
                    iv.setColorFilter(selectedColor);
                }
                layoutParams.height = height + paddingValue;
                layoutParams.width = width + paddingValue;
            } else {
                // Unselected fashion icons are reset to their outline drawables. Other layouts
                // restore the outline set when filled icons are in use, then tint with the
                // unselected colour.
                if (viewModel.isFashionLayout()) {
                    switch (pos) {
                        case 0:
                            imageViews.get(pos).setImageDrawable(getDrawable(R.drawable.ic_home_fashion));
                            break;
                        case 1:
                            imageViews.get(pos).setImageDrawable(getDrawable(R.drawable.ic_categories_fashion));
                            break;
                        case 2:
                            imageViews.get(pos).setImageDrawable(getDrawable(R.drawable.ic_wishlist_nav));
                            break;
                        case 3:
                            imageViews.get(pos).setImageDrawable(getDrawable(R.drawable.ic_my_account_fashion));
                            break;
                    }
                } else {
                    if (viewModel.usesFilledIcons()) {
                        switch (pos) {
                            case 0:
                                imageViews.get(pos).setImageDrawable(getDrawable(R.drawable.ic_home));
                                break;
                            case 1:
                                imageViews.get(pos).setImageDrawable(getDrawable(R.drawable.ic_cart));
                                break;
                            case 2:
                                imageViews.get(pos).setImageDrawable(getDrawable(R.drawable.ic_notify));
                                break;
                            case 3:
                                imageViews.get(pos).setImageDrawable(getDrawable(R.drawable.ic_pro));
                                break;
                        }
                    }
                    iv.setColorFilter(unSelectedColor);
                }
                layoutParams.height = height;
                layoutParams.width = width;
            }
            // Reapplies the params so the new size takes effect.
            iv.setLayoutParams(layoutParams);
        }
    }

    /**
     * Rebuilds every title as a SpannableString, with the active text style on the item at
     * selectedNavIndex - 1 and the inactive style on the others. Index 0 therefore styles every
     * title as inactive.
     */
    private void updateNavTitleStyles(BottomNavigationView bottomNavigationView,int selectedNavIndex){
        Menu bottomMenu = bottomNavigationView.getMenu();
        MenuItem menuItem;
        SpannableString spannableString;
            for (int pos = 0; pos < bottomMenu.size(); pos++) {
                if (selectedNavIndex - 1 == pos) {
                        menuItem = bottomNavigationView.getMenu().getItem(pos);
                        spannableString = new SpannableString(menuItem.getTitle());
                        TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(this, R.style.TextStyleBNV_active);
                        spannableString.setSpan(
                                textAppearanceSpan,
                                0,
                                spannableString.length(),
                                0
                        );
                        menuItem.setTitle(spannableString);
                } else {
                    menuItem = bottomNavigationView.getMenu().getItem(pos);
                    spannableString = new SpannableString(menuItem.getTitle());
                    TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(this, R.style.TextStyleBNV_inactive);
                    spannableString.setSpan(
                            textAppearanceSpan,
                            0,
                            spannableString.length(),
                            0
                    );
                    menuItem.setTitle(spannableString);
                }
            }
    }


    /**
     * Anchored at snackbarAnchor. The returned snackbar is kept so onStateUpdate can read its
     * text.
     */
    public void showSnackbar(String message, int duration, int textColor, int backgroundColor,String action, SnackbarActionListener onActionClickListener) {
        snackbar = dialogHelper.showSnackbar(binding.snackbarAnchor, message, duration, textColor, backgroundColor, action, onActionClickListener);
    }

    /**
     * Shows a green online snackbar. The fragment in the container is then shown again: its entry
     * is popped at once and the same instance is put back under a new unnamed back-stack entry, so
     * its view is built anew. It becomes currentFragment.
     */
    @Override
    public void onNetworkRestored() {
        showSnackbar(ResourceUtils.getString(this, R.string.we_are_back_online), Snackbar.LENGTH_LONG, R.color.green,0,null,null);
        Fragment containerFragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if(containerFragment!=null) {
            currentFragment = containerFragment;
            getSupportFragmentManager().popBackStackImmediate();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, containerFragment).addToBackStack(null).commit();
        }
    }

    /**
     * The offline message is indefinite, so it stays up until another snackbar or a dismissal
     * removes it.
     */
    @Override
    public void onNetworkLost() {
        showSnackbar(ResourceUtils.getString(this, R.string.no_internet), Snackbar.LENGTH_INDEFINITE, 0, 0,null, null);
    }

    /**
     * Keeps the back stack to the root entry "root_fragment" plus at most one page, and the view
     * model's page stack in the same shape. "home", or a page flagged openAsRoot, replaces the
     * root and resets the stack. Any other page replaces whatever sits above the root. For
     * example, [home, cartPage] followed by showFragment(wishlist, "wishList") gives [home,
     * wishList]. The title also serves as the fragment tag.
     */
    public void showFragment(Fragment fragment, String title) {
        currentPage = title;
        currentFragment = fragment;
        FragmentManager fm = getSupportFragmentManager();
        if (title.equals("home") || openAsRoot) {
            // openAsRoot holds for this one page; the pages opened from it stack on it.
            openAsRoot = false;
            viewModel.clearPageStack();
            viewModel.pushPage(title);
            fm.popBackStack("root_fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fm.beginTransaction().replace(R.id.container, fragment, title).addToBackStack("root_fragment").commit();
        } else {
            while (viewModel.getPageStackSize() > 1) {
                viewModel.popPage();
            }
            viewModel.pushPage(title);
            // Flag 0 pops the entries above "root_fragment" and keeps the root entry itself.
            fm.popBackStack("root_fragment", 0);
            fm.beginTransaction().replace(R.id.container, fragment, title).addToBackStack(null).commit();
        }

       hideKeyboard();
       reportScreenView();
        // Observers for the home data are attached or removed to match the page now shown.
        observeHomeData(currentPage);
    }

    /**
     * Unlike showFragment, this stacks pages. With addToStack, the page name and a fragment
     * back-stack entry are both pushed, so back returns to the page below. Without it, the
     * container is replaced with no entry and no name pushed. A null fragment only changes
     * currentPage.
     */
    public void navigateTo(Fragment fragment, String pageName, boolean addToStack) {
        currentPage = pageName;
        if(fragment != null) {
            currentFragment = fragment;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(R.id.container, currentFragment);
            if (addToStack) {
                transaction.addToBackStack(null);
                viewModel.pushPage(pageName);
            }
            transaction.commit();
            hideKeyboard();
            reportScreenView();
        }
    }

    /**
     * Pages the view model maps to an empty screen name are not tracked. The event carries the
     * fragment's class name.
     */
    private void reportScreenView() {
        String screenName = viewModel.getScreenName(currentPage);
        if (!screenName.isEmpty() && currentFragment != null) {
            viewModel.trackEvent(screenName, currentFragment.getClass().getSimpleName());
        }
    }

    /**
     * The toolbar search button. Like the search icon, it pushes the search page on top of the
     * current one.
     */
    private void onSearchClicked(View v) {
        showToolbarOnly(true,false);
        navigateTo(AppUpdateHelper.newInstance(), "search", true);
    }

    /**
     * After a request, a false rationale flag with the permission still denied means the system
     * will not prompt again. So the snackbar's OK opens the app's settings page instead.
     */
    public void showLocationPermissionRationale(Activity context) {
        boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.ACCESS_FINE_LOCATION);
        if (!shouldShowRationale && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            dialogHelper.showActionSnackbar(binding.rootLayout, getString(R.string.Provide_location_permission), Snackbar.LENGTH_LONG, R.color.white, R.color.black,ResourceUtils.getString(this, R.string.ok),this::openAppSettings);
        }
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // DOWNLOADING posts its snackbar only once: it skips when the current snackbar already
        // shows the downloading text or has no text view. DOWNLOADED offers restart. INSTALLED
        // clears isUpdateRequired so onResume stops registering, and removes the listener.
        switch (state.installStatus()) {
            case InstallStatus.DOWNLOADING:
                if (snackbar != null) {
                    TextView snackbarText = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
                    if (snackbarText == null || TextUtils.equals(snackbarText.getText(), ResourceUtils.getString(this, R.string.downloading))) {
                        break;
                    }
                }
                showSnackbar(ResourceUtils.getString(this, R.string.downloading), Snackbar.LENGTH_INDEFINITE, 0,0,null, null);
                break;
            case InstallStatus.DOWNLOADED:
                showSnackbar(ResourceUtils.getString(this,R.string.downloaded),Snackbar.LENGTH_INDEFINITE,0,getResources().getColor(R.color.accentColor),ResourceUtils.getString(this,R.string.restart),()-> completeFlexibleUpdate());
                break;
            case InstallStatus.INSTALLED:
                isUpdateRequired = false;
                unregisterUpdateListener();
                break;
        }
    }

    @Override
    public void onSessionCleared(AccountOverviewPage.SessionClearListener sessionClearListener) {
        // After logout, popping with a null name and INCLUSIVE clears every back-stack entry
        // before the home screen is opened.
        viewModel.logout(sessionClearListener);
        if(getSupportFragmentManager() != null) {
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        dialogHelper.openHomeScreen(getBaseContext());
    }

    /**
     * The callback must be non-null when visibility is true, since the click calls it directly.
     * Hiding uses INVISIBLE, so the button keeps its space.
     */
    public void showActionButton(boolean visibility,final ActionCallback callback) {
        if (visibility) {
            binding.toolbarLayout.actionButton.setVisibility(View.VISIBLE);
            binding.toolbarLayout.actionButton.setOnClickListener(v -> callback.onAction());
        } else {
            binding.toolbarLayout.actionButton.setVisibility(View.INVISIBLE);
        }
    }

    private void completeFlexibleUpdate() {
        appUpdateManager.completeUpdate();
    }

    /**
     * The cart action and the search button replace each other. Hiding the action also drops its
     * click listener so the old callback is not kept. Search comes back as GONE in the past-items
     * layout.
     */
    public void setCartActionVisible(boolean visibility,final ActionCallback callback) {
        if (visibility) {
            binding.toolbarLayout.searchButton.setVisibility(View.INVISIBLE);
            binding.toolbarLayout.actionButton.setVisibility(View.VISIBLE);
            binding.toolbarLayout.actionButton.setOnClickListener(v -> callback.onAction());
        } else {
            binding.toolbarLayout.searchButton.setVisibility(viewModel.isPastItemsLayout()?View.GONE:View.VISIBLE);
            binding.toolbarLayout.actionButton.setOnClickListener(null);
            binding.toolbarLayout.actionButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The dialog fragment is shown through the fragment manager under the tag AddAddressPopup,
     * with dialog mode turned off.
     */
    public void openAddAddressPage(View v){
        DialogFragment fragment = CustomViewArgs.newInstance();
        fragment.setShowsDialog(false);
        fragment.show(getSupportFragmentManager(), "AddAddressPopup");
    }

    /**
     * Click handler that takes a View. It opens notifications through showFragment, so the page
     * replaces whatever sits above the root.
     */
    public void openNotificationPage(View v){
        currentFragment = NotificationsPage.newInstance();
        currentPage = "notifications";
        showFragment(currentFragment,"notifications");
    }

    /**
     * Only an update that has already been downloaded is acted on, by offering a restart that
     * installs it.
     */
    private void onUpdateInfoReceived(AppUpdateInfo appUpdateInfo){
        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            showSnackbar(ResourceUtils.getString(this,R.string.downloaded),Snackbar.LENGTH_INDEFINITE,0,getResources().getColor(R.color.accentColor),ResourceUtils.getString(this,R.string.restart),()-> completePendingUpdate());
        }
    }


    /**
     * SLUG is read in onCreate as the start page. UPDATE_FLAG turns on the in-app update listener.
     */
    public static Intent createSlugIntent(final Context context, final String slug, boolean isUpdateRequired) {
        Intent intent = new Intent(context, SinglePageActivity.class);
        intent.putExtra("SLUG", slug);
        intent.putExtra("UPDATE_FLAG", isUpdateRequired);
        return intent;
    }

    /**
     * This flag routes onCreate through loadFromExtras, which opens the notifications tab.
     */
    public static Intent createEmptyClickIntent(final Context context) {
        Intent intent = new Intent(context, SinglePageActivity.class);
        intent.putExtra("empty_click_action", true);
        return intent;
    }

    /**
     * The title text is never shown for "home", whatever showTitle says.
     */
    public void onPageChanged(String title, boolean showTitle) {
        binding.toolbarLayout.setTitle(title);
        viewModel.setTitle(title);
        setTitleVisible(showTitle && !title.equals("home"));
    }

    public void bindSearchModel(SearchPageViewModel searchPageViewModel) {
        binding.toolbarLayout.setSearchViewModel(searchPageViewModel);
    }

    public void hideBottomNav(){
        binding.bottomNavigation.setVisibility(View.GONE);
    }

    public void showBottomNav(){
        binding.bottomNavigation.setVisibility(View.VISIBLE);
    }

    /**
     * The customer and latest-order observers are attached only on home in the past-items layout;
     * on any other page they are removed.
     */
    public void observeHomeData(String pageName) {
        if (viewModel.isPastItemsLayout() && pageName.equalsIgnoreCase("home")) {
            // Each return home replaces the observers of the last; the payment one is added once,
            // so an earlier answer does not open the payment page again.
            viewModel.customer.removeObservers(this);
            viewModel.latestOrder.removeObservers(this);
            viewModel.customer.observe(this, this::onCustomerChanged);
            viewModel.latestOrder.observe(this, (Order order) -> onOrderChanged(pageName, order));
            if (!viewModel.paymentResponse.hasObservers()) {
                observePaymentResponse();
            }
        } else {
            viewModel.customer.removeObservers(this);
            viewModel.latestOrder.removeObservers(this);
        }

    }

    /**
     * The chat button depends on latestOrder on home, so its visibility is recomputed whenever the
     * order changes.
     */
    private void onOrderChanged(String pageName, Order order) {
        binding.setLatestOrder(order);
        updateBottomNavVisibility(pageName);
    }

    /**
     * Applies only to past-items and fashion layouts, with a non-null page. Each page sets whether
     * the toolbar actions and the add-address button show. signIn shows the bottom bar with the
     * account tab (3 in the alternate nav, 4 otherwise) and a back arrow. Unlisted pages show the
     * actions.
     */
    public void updateToolbarForPage(String currentPage){
        if((viewModel.isPastItemsLayout() ||viewModel.isFashionLayout()) && currentPage != null) {
            switch (currentPage) {
                case "signUp":
                    showToolbarOnly(true,false);
                    binding.toolbarLayout.setShowToolbarActions(false);
                    binding.toolbarLayout.setShowAddAddress(false);
                    break;
                case "signIn":
                    if(viewModel.isAlternateNavLayout()){
                        selectNavTab(3, false, false);
                    }else {
                        selectNavTab(4, false, false);
                    }
                    binding.toolbarLayout.setShowToolbarActions(false);
                    binding.toolbarLayout.setShowAddAddress(false);
                    break;
                case "My Orders":
                    binding.toolbarLayout.setShowToolbarActions(false);
                    binding.toolbarLayout.setShowAddAddress(false);
                    break;
                case "My Addresses":
                    binding.toolbarLayout.setShowAddAddress(true);
                    binding.toolbarLayout.setShowToolbarActions(false);
                    break;
                case "Change Password":
                    binding.toolbarLayout.setShowToolbarActions(false);
                    binding.toolbarLayout.setShowAddAddress(false);
                    break;
                case "myAccount":
                    binding.toolbarLayout.setShowToolbarActions(false);
                    binding.toolbarLayout.setShowAddAddress(false);
                    break;
                case "notifications":
                    binding.toolbarLayout.setShowToolbarActions(false);
                    binding.toolbarLayout.setShowAddAddress(false);
                    break;
                default:
                    binding.toolbarLayout.setShowToolbarActions(true);
                    binding.toolbarLayout.setShowAddAddress(false);
                    break;
            }
        }
    }

    public void bindMenuButton(){
        binding.toolbarLayout.logo.setOnClickListener(this::onLogoClicked);
    }

    /**
     * Only the first configured link is used, for both its title and its URL. When the list is
     * null, the layout keeps its inflated state.
     */
    private void bindExternalLinks(){
        List<OrganizationData.Website.ExternalLink> externalLinkList = config.getExternalLinkList();
        if(externalLinkList != null){
            binding.externalLinkText.setText(externalLinkList.get(0).title);
            binding.externalLinkLayout.setVisibility(View.VISIBLE);
            binding.externalLinkText.setOnClickListener(v -> openExternalLink(externalLinkList,v));
        }
    }

    /**
     * Opens this app's details page in system settings. Any failure to start it is caught and
     * ignored.
     */
    private void openAppSettings(){
        try {
            Intent myAppSettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            myAppSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            myAppSettings.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(myAppSettings);
        }catch (Exception e){

        }
    }

    /**
     * Pushes a web page for the first link's URL on top of the current page. onBackPressed walks
     * that page's history before leaving it.
     */
    private void openExternalLink(List<OrganizationData.Website.ExternalLink> externalLinkList,View v){
        showToolbarOnly(true,false);
        navigateTo(WebViewActivity.newInstance(externalLinkList.get(0).getURL(),false, false),"webView",true);
    }

    /**
     * Leaving "verifyPassword" while logged in resets to the home root instead of going back.
     * Every other case takes the default back behaviour.
     */
    public void handleBackForPage(String lastPage) {
        if ("verifyPassword".equals(lastPage) && viewModel.isLoggedIn()) {
            setupNavigation(1,false,true);
            currentPage = "home";
            currentFragment = DynamicPageFragment.newInstance("home", this);
            showFragment(currentFragment, currentPage);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Runs when the fragment back stack is empty. A null page falls back to default back. "My
     * Orders" opens the account page chosen by the AppConfig flag. Any page other than home resets
     * to home, and home itself takes default back.
     */
    private void navigateBackToRoot(String lastPage) {
        if(lastPage == null){
            super.onBackPressed();
        }else if (lastPage.equals("My Orders")){
            if(AppConfig.isNewAccountUiEnabled()) {
                showFragment(AccountOverviewPage.newInstance(), "myAccount");
            }else {
                showFragment(MyAccountPage.newInstance(), "myAccount");
            }
        } else if(!lastPage.equals("home")){
            showFragment(DynamicPageFragment.newInstance("home", this), "home");
        }else {
            super.onBackPressed();
        }
    }
}
