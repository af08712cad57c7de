/*
 * Robolectric tests that drive SinglePageActivity against a local ShopServer, which is started
 * fresh for every test and reached through the "shop.server.url" system property. Each test
 * prepares its server-side state first, either by signing in or by adding cart and wishlist items
 * through the same ApiClient and ImageLoader the activity will see. It then launches the activity
 * with launch or start, acts through Start's tap and settle helpers, and reads the outcome back
 * through page, tabs, rows, badges and shown. Teardown stops the server and clears every property
 * a test may set, because System properties outlive a single test in the same JVM.
 */
package com.raltedor.platformapplication.features.dynamicpage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.Start;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.features.account.ui.MyAccountPage;
import com.raltedor.platformapplication.features.account.ui.SignInPage;
import com.raltedor.platformapplication.features.category.ui.CategoryListing;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.SinglePageViewModel;
import com.raltedor.platformapplication.features.order.ui.OrderDetailPage;
import com.raltedor.platformapplication.features.order.ui.OrderView;
import com.raltedor.platformapplication.features.widget.webview.ui.WebViewActivity;
import com.raltedor.platformapplication.features.wishlist.ui.WishListAdapter;
import com.raltedor.platformapplication.modules.cart.ui.PageViewModelFactory;
import com.raltedor.platformapplication.modules.notification.ui.NotificationsPage;
import com.raltedor.platformapplication.modules.payment.ui.HandlerConfig;
import com.raltedor.platformapplication.modules.search.ui.AppUpdateHelper;
import com.raltedor.platformapplication.repository.db.room.dao.AddressDao2;
import com.raltedor.platformapplication.repository.db.room.dao.CartDao;
import com.raltedor.platformapplication.repository.db.room.dao.CartDao2;
import com.raltedor.platformapplication.repository.db.room.dao.ProductDao;
import com.raltedor.platformapplication.repository.db.room.dao.WishListDao;
import com.raltedor.platformapplication.repository.db.room.entity.Notification;
import com.raltedor.platformapplication.repository.webservice.ApiClient;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.session.data.local.ImageLoader;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubs.server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class SinglePageActivityTest {
    /**
     * Robolectric's application for this test; it is shared by every Intent, the ImageLoader and
     * the Config built below.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;
    private ImageLoader session;
    private ApiClient api;

    @Before
    public void startServer() throws Exception {
        // Port 0 is passed, and the port the server actually bound is read back from getAddress on
        // the next line, so the URL always matches this test's server.
        server = ShopServer.start(0);
        // Set before the ImageLoader, the ApiClient and any activity are created, so anything that
        // reads the property while it is being built sees this test's server.
        System.setProperty("shop.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        session = new ImageLoader(app);
        // A new client per test over a fresh Config, sharing the session that signIn and the DAOs
        // write to.
        api = new ApiClient(new Config(app), session);
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server without waiting for exchanges that are still open.
        server.stop(0);
        // The layout flags set by some tests would otherwise stay set in the JVM and change the
        // tabs and toolbar of every later test.
        for (String name : Arrays.asList("shop.server.url", "config.fashion_theme", "config.past_items_layout", "config.alternate_nav_layout")) {
            System.clearProperty(name);
        }
    }

    /**
     * Signs in the fixed test customer through the shared api and session and returns the object
     * so tests can read its notifications; an activity that is already open sees the sign-in on
     * its next tap, as eachTabOpensItsPageAndBackReturnsHomeThenLeaves relies on.
     */
    private ProductDao signIn() throws Exception {
        ProductDao customer = new ProductDao(api, session);
        customer.signIn("asha@example.com", null, null, "secret123");
        return customer;
    }

    /**
     * setup drives the controller through create, start and resume, and Start.settle then runs on
     * the decor view before the controller is returned; tests that need newIntent or pause and
     * resume keep the controller itself.
     */
    private static ActivityController<SinglePageActivity> launch(Intent intent) throws InterruptedException {
        ActivityController<SinglePageActivity> controller = Robolectric.buildActivity(SinglePageActivity.class, intent).setup();
        Start.settle(controller.get().getWindow().getDecorView());
        return controller;
    }

    /**
     * Extras come as alternating key and value pairs, for example start("type", "no-template",
     * "url", "fruits") adds two String extras; Long values become long extras and every other
     * value is cast to String, so any other type throws ClassCastException and an odd count runs
     * past the array.
     */
    private SinglePageActivity start(Object... extras) throws InterruptedException {
        Intent intent = new Intent(app, SinglePageActivity.class);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Long) intent.putExtra((String) extras[i], (Long) extras[i + 1]);
            else intent.putExtra((String) extras[i], (String) extras[i + 1]);
        }
        return launch(intent).get();
    }

    /**
     * The fragment currently in R.id.container; tests check its type and its tag, for example
     * "home" or "category?url=fruits".
     */
    private static Fragment page(SinglePageActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Item ids of the bottom navigation menu in menu order, so an assertion checks both which tabs
     * exist and where each one sits.
     */
    private static List<Integer> tabs(SinglePageActivity activity) {
        Menu menu = ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getMenu();
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) ids.add(menu.getItem(i).getItemId());
        return ids;
    }

    /**
     * Text of every direct child of category_list, which must each be a TextView or the cast
     * fails.
     */
    private static List<String> rows(SinglePageActivity activity) {
        ViewGroup list = activity.findViewById(R.id.category_list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(((TextView) list.getChildAt(i)).getText().toString());
        return rows;
    }

    /**
     * Counts only direct children that carry the cart_badge id, so a badge added a second time
     * onto the same tab gives 2 rather than being hidden.
     */
    private static int badges(ViewGroup parent) {
        int badges = 0;
        for (int i = 0; i < parent.getChildCount(); i++) if (parent.getChildAt(i).getId() == R.id.cart_badge) badges++;
        return badges;
    }

    /**
     * True when Start.find returns something for the given name or text.
     */
    private static boolean shown(String what) {
        return Start.find(what) != null;
    }

    @Test
    public void startsOnTheHomeShellWithToolbarTabsAndDrawer() throws Exception {
        SinglePageActivity activity = start();
        Fragment home = page(activity);
        assertTrue(home instanceof DynamicPageFragment);
        assertEquals("home", home.getTag());
        assertTrue(((RecyclerView) home.requireView().findViewById(R.id.epoxy_view)).getAdapter().getItemCount() > 0);
        assertTrue(shown("logo") && shown("search_button") && shown("home_header"));
        assertFalse(activity.findViewById(R.id.toolbar_layout).findViewById(R.id.title_text).isShown());
        assertEquals(Arrays.asList(R.id.home, R.id.cart, R.id.notification, R.id.account), tabs(activity));
        View homeIcon = activity.findViewById(R.id.home).findViewById(R.id.navigation_bar_item_icon_view);
        View cartIcon = activity.findViewById(R.id.cart).findViewById(R.id.navigation_bar_item_icon_view);
        // The home icon is expected to be exactly 20 taller than the cart icon in layout-param
        // units; for example, a cart height of 60 must give a home height of 80.
        assertEquals(cartIcon.getLayoutParams().height + 20, homeIcon.getLayoutParams().height);
        assertEquals(activity.getCategoryFragment(), activity.getSupportFragmentManager().findFragmentById(R.id.catListPlaceHolder));

        Start.tap(activity, "whats_app_button");
        // getNextStartedActivity pops the intent the tap recorded, so its data must be the
        // WhatsApp link itself.
        assertEquals(Uri.parse("https://wa.me/911234567890"), shadowOf(app).getNextStartedActivity().getData());
        Start.tap(activity, "Terms and conditions");
        assertTrue(page(activity) instanceof WebViewActivity);
    }

    @Test
    public void eachTabOpensItsPageAndBackReturnsHomeThenLeaves() throws Exception {
        SinglePageActivity activity = start();
        Start.tap(activity, "cart");
        assertTrue(page(activity) instanceof PageViewModelFactory);
        assertEquals("cartPage", page(activity).getTag());
        assertFalse(shown("home_header"));
        Start.tap(activity, "notification");
        assertTrue(page(activity) instanceof NotificationsPage);
        assertFalse(shown("search_button"));
        Start.tap(activity, "account");
        // Nobody is signed in yet, so the account tab shows the sign-in page.
        assertTrue(page(activity) instanceof SignInPage);
        Start.tap(activity, "back");
        assertEquals("home", page(activity).getTag());
        assertTrue(shown("home_header"));

        // Signing in while the activity stays open; the next account tap must then choose
        // MyAccountPage.
        signIn();
        Start.tap(activity, "account");
        assertTrue(page(activity) instanceof MyAccountPage);
        Start.tap(activity, "home");
        assertEquals("home", page(activity).getTag());
        // Back on the home page leaves the activity rather than staying on home.
        Start.tap(activity, "back");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logoGoesHomeAndSearchOpensTheSearchPageOverTheTabs() throws Exception {
        SinglePageActivity activity = start();
        Start.tap(activity, "cart");
        Start.tap(activity, "logo");
        assertEquals("home", page(activity).getTag());
        // Search replaces the page and hides the tabs, and back restores both.
        Start.tap(activity, "search_button");
        assertTrue(page(activity) instanceof AppUpdateHelper);
        assertFalse(shown("bottom_navigation"));
        Start.tap(activity, "back");
        assertEquals("home", page(activity).getTag());
        assertTrue(shown("bottom_navigation"));
    }

    @Test
    public void toolbarActionsFollowThePagesCalls() throws Exception {
        SinglePageActivity activity = start();
        // A one-element array lets the lambda record the tap, since a local captured by a lambda
        // must be effectively final.
        boolean[] tapped = {false};
        activity.showActionButton(true, () -> tapped[0] = true);
        Start.tap(activity, "delete_all_icon");
        assertTrue(tapped[0]);
        // A null listener is passed when the cart action is hidden.
        activity.setCartActionVisible(false, null);
        assertTrue(shown("search_button") && !shown("delete_all_icon"));
        activity.setSearchVisible(true);
        assertTrue(activity.isSearchBarVisible() && !shown("logo"));
    }

    @Test
    public void deepLinksOpenTheirPagesAsRoot() throws Exception {
        // The last path segment becomes the url query of the page tag: .../category/fruits gives
        // "category?url=fruits".
        ActivityController<SinglePageActivity> controller = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("groceryguru://shop/category/fruits")));
        SinglePageActivity activity = controller.get();
        assertTrue(page(activity) instanceof DynamicPageFragment);
        assertEquals("category?url=fruits", page(activity).getTag());
        // The linked page is the root of the pages opened from it.
        Start.tap(activity, "cart");
        Start.tap(activity, "back");
        assertEquals("category?url=fruits", page(activity).getTag());

        // newIntent delivers to the running activity without settling it, so each call is followed
        // by an explicit settle.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("groceryguru://shop/account")));
        Start.settle(activity.getWindow().getDecorView());
        assertTrue(page(activity) instanceof SignInPage);

        signIn();
        // The "#my-orders" fragment opens the orders page over MyAccountPage, so back lands on the
        // account page with the tabs hidden meanwhile.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("groceryguru://shop/account#my-orders")));
        Start.settle(activity.getWindow().getDecorView());
        assertTrue(page(activity) instanceof OrderView);
        assertFalse(shown("bottom_navigation"));
        Start.tap(activity, "back");
        assertTrue(page(activity) instanceof MyAccountPage);

        // A link with no path is not handled in place: a new SinglePageActivity is started with
        // FLAG_ACTIVITY_CLEAR_TASK, read back from the shadow application.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("groceryguru://shop")));
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(SinglePageActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void notificationExtrasOpenTheirTargetAndMarkItRead() throws Exception {
        ProductDao customer = signIn();
        // Picks the server's notification for /category/fresh-fruits; get throws if the server has
        // none.
        Notification mangoes = customer.getNotifications().stream().filter(n -> "/category/fresh-fruits".equals(n.url)).findFirst().get();
        // The timestamp goes in as a long extra through start's Long branch, and it is what
        // identifies the notification to mark.
        SinglePageActivity activity = start("type", "no-template", "url", mangoes.url, "notification_timestamp", mangoes.timestamp);
        assertEquals("category?url=fresh-fruits", page(activity).getTag());
        // Notifications are fetched from the server again, so the seen flag must have been written
        // back there and not only held in the activity.
        assertTrue(customer.getNotifications().stream().filter(n -> n.timestamp.equals(mangoes.timestamp)).findFirst().get().seen);

        // A url without the /category/ prefix is used as the tag unchanged, and with no url the
        // notifications page opens.
        assertEquals("fruits", page(start("type", "no-template", "url", "fruits")).getTag());
        assertTrue(page(start("type", "no-template")) instanceof NotificationsPage);
        // A customer/placeOrder notification opens the order detail page for orderNumber R1.
        assertTrue(page(start("type", "customer/placeOrder", "orderNumber", "R1")) instanceof OrderDetailPage);
        assertTrue(page(launch(SinglePageActivity.createEmptyClickIntent(app)).get()) instanceof NotificationsPage);
    }

    @Test
    public void badgesCountTheServersCartAndWishlistAndAddToCartFliesToTheCart() throws Exception {
        signIn();
        // Server state is prepared before launch so the first badge values come from the server: a
        // store for pincode 560038, two units of p10 and one wishlist item.
        new AddressDao2(api, session).saveStoreAddress(new CartDao2(api).findStore(null, null, "560038"));
        new CartDao(api).addToCart("p10", 2);
        new WishListDao(api, new CartDao(api)).addToWishlist("p2");
        ActivityController<SinglePageActivity> controller = launch(new Intent(app, SinglePageActivity.class));
        SinglePageActivity activity = controller.get();
        TextView cartBadge = activity.findViewById(R.id.cart).findViewById(R.id.cart_badge);
        // The wishlist count sits on the notification tab, in the same cart_badge view type as the
        // cart.
        TextView wishlistBadge = activity.findViewById(R.id.notification).findViewById(R.id.cart_badge);
        // One product added with quantity 2 gives "1", and each later distinct product adds one: 2
        // after the Add tap, 3 after p4.
        assertEquals("1", cartBadge.getText().toString());
        assertEquals("1", wishlistBadge.getText().toString());

        RecyclerView widgets = page(activity).requireView().findViewById(R.id.epoxy_view);
        ArrayList<View> adds = new ArrayList<>();
        // Scrolls one position at a time and settles, because RecyclerView only binds rows near
        // the visible range; findViewsWithText appends to adds, so the loop ends at the first
        // position where any Add label is bound.
        for (int i = 0; adds.isEmpty(); i++) {
            widgets.scrollToPosition(i);
            Start.settle(activity.getWindow().getDecorView());
            widgets.findViewsWithText(adds, activity.getString(R.string.add), View.FIND_VIEWS_WITH_TEXT);
        }
        adds.get(0).performClick();
        View window = activity.getWindow().getDecorView();
        // Straight after the click the decor view's overlay holds something; isEmpty is called by
        // reflection, and after settling the overlay must be empty again with the cart badge
        // already raised to 2.
        assertFalse((Boolean) ReflectionHelpers.callInstanceMethod(window.getOverlay(), "isEmpty"));
        Start.settle(window);
        assertTrue((Boolean) ReflectionHelpers.callInstanceMethod(window.getOverlay(), "isEmpty"));
        assertEquals("2", cartBadge.getText().toString());

        // Resuming again keeps one observer of each count and one badge a tab.
        controller.pause().resume().pause().resume();
        new CartDao(api).addToCart("p4", 1);
        // ViewModelProvider on the same activity returns the instance the activity itself uses.
        SinglePageViewModel vm = new ViewModelProvider(activity).get(SinglePageViewModel.class);
        // The p4 item was added directly on the server, so the counts are refreshed on request
        // rather than through a screen action.
        vm.refreshData();
        Start.settle(window);
        assertEquals("3", cartBadge.getText().toString());
        assertEquals(1, badges(activity.findViewById(R.id.cart)));
        assertEquals(1, badges(activity.findViewById(R.id.notification)));
        // LiveData's private mObservers map is read by reflection; size 1 proves that the two
        // extra pause and resume cycles added no further cart-count observer.
        assertEquals(1, (int) ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(vm.cartCount, "mObservers"), "size"));
    }

    @Test
    public void connectivityLossAndReturnShowSnackbarsAndReloadThePage() throws Exception {
        SinglePageActivity activity = start();
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // The shadow reports a disconnected Wi-Fi network, the broadcast announces the change, and
        // idling the main looper lets the receiver and the snackbar run before the assertion.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity.getString(R.string.no_internet)));

        View before = page(activity).getView();
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity.getString(R.string.we_are_back_online)));
        assertTrue(page(activity) instanceof DynamicPageFragment);
        // A different root view means the page was rebuilt after the connection returned, not
        // merely shown again.
        assertNotEquals(before, page(activity).getView());
    }

    @Test
    public void inAppUpdateStatesShowTheirSnackbars() throws Exception {
        SinglePageActivity activity = launch(SinglePageActivity.createSlugIntent(app, "home", true)).get();
        // The cast assumes the activity holds a FakeAppUpdateManager under test; any other manager
        // fails here.
        FakeAppUpdateManager update = (FakeAppUpdateManager) activity.appUpdateManager;
        // An update with available version code 2 is offered, then a flexible flow with request
        // code 1 is started, accepted and downloaded, in the order the fake manager's states
        // follow.
        update.setUpdateAvailable(2);
        update.startUpdateFlowForResult(update.getAppUpdateInfo().getResult(), activity, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE), 1);
        update.userAcceptsUpdate();
        update.downloadStarts();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity.getString(R.string.downloading)));
        update.downloadCompletes();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity.getString(R.string.downloaded)));

        // A second activity shows the downloaded snackbar at once, and its restart tap shows the
        // install splash on the first activity's fake, so both activities share one manager.
        SinglePageActivity restarted = launch(SinglePageActivity.createSlugIntent(app, "home", true)).get();
        assertTrue(shown(restarted.getString(R.string.downloaded)));
        Start.tap(restarted, restarted.getString(R.string.restart));
        assertTrue(update.isInstallSplashScreenVisible());
    }

    @Test
    public void drawerListsTheServersCategoriesByLevelAndOpensOne() throws Exception {
        SinglePageActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opened without animation so the drawer counts as open immediately.
        drawer.openDrawer(GravityCompat.START, false);
        Start.tap(activity, "Fruits & Vegetables");
        // Tapping a parent category lists the parent first and then its children, in the server's
        // order.
        assertEquals(Arrays.asList("Fruits & Vegetables", "Fresh Fruits", "Fresh Vegetables"), rows(activity));
        // The first back returns to the top level with the drawer still open; the second back
        // closes the drawer.
        Start.tap(activity, "back");
        assertTrue(rows(activity).contains("Beverages") && drawer.isDrawerOpen(GravityCompat.START));
        Start.tap(activity, "back");
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        drawer.openDrawer(GravityCompat.START, false);
        // A category tap opens its page, tagged from its url, and closes the drawer.
        Start.tap(activity, "Beverages");
        assertEquals("category?url=beverages", page(activity).getTag());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void drawerMenuOpensTheAccountAndSignsOut() throws Exception {
        signIn();
        SinglePageActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        Start.tap(activity, "menu_item");
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals(2, menu.getMenu().size());
        // The popup's listener is invoked directly through the shadow, and items are found by the
        // string resource ids used as item ids.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.string.account));
        Start.settle(activity.getWindow().getDecorView());
        assertTrue(page(activity) instanceof MyAccountPage);

        drawer.openDrawer(GravityCompat.START, false);
        Start.tap(activity, "menu_item");
        menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.string.logout));
        Start.settle(activity.getWindow().getDecorView());
        // A fresh ProductDao over the same session must report signed out, and the activity is
        // restarted as a cleared task.
        assertFalse(new ProductDao(api, session).isLoggedIn());
        assertTrue((shadowOf(app).getNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void pastItemsLayoutsShowTheLatestOrderAndTheirTabs() throws Exception {
        // Set before signIn and launch, so the first layout already uses the past-items tabs,
        // whose order differs from the default.
        System.setProperty("config.past_items_layout", "true");
        signIn();
        SinglePageActivity activity = start();
        assertEquals(Arrays.asList(R.id.home, R.id.past_items, R.id.account, R.id.cart), tabs(activity));
        TextView latest = activity.findViewById(R.id.latest_order_text);
        assertTrue(latest.isShown() && latest.getText().toString().startsWith("Latest order "));
        assertFalse(shown("whats_app_button"));
        Start.tap(activity, "past_items");
        assertTrue(page(activity) instanceof DynamicPageFragment2);
        assertEquals("pastItems", page(activity).getTag());
        // A payment answer opens its page once, however often home was shown before.
        Start.tap(activity, "home");
        Start.tap(activity, "past_items");
        Start.tap(activity, "home");
        SinglePageViewModel vm = new ViewModelProvider(activity).get(SinglePageViewModel.class);
        // Runs on the Robolectric main thread, so setValue can be used instead of postValue.
        vm.paymentResponse.setValue(Response.success(new JSONObject().put("referenceNumber", "R1").put("amount", 10.0)));
        Start.settle(activity.getWindow().getDecorView());
        assertTrue(page(activity) instanceof HandlerConfig);
        // Home was shown three times before, yet "payment" appears in pageStack exactly once.
        assertEquals(1, Collections.frequency(vm.pageStack.getValue(), "payment"));

        // Added on top of the past-items flag, which is still set for this second activity.
        System.setProperty("config.alternate_nav_layout", "true");
        SinglePageActivity alternate = start();
        assertFalse(shown("search_button"));
        Start.tap(alternate, "cart");
        assertTrue(page(alternate) instanceof PageViewModelFactory);
        assertTrue(new ViewModelProvider(alternate).get(SinglePageViewModel.class).cartTabSelected);
        Menu menu = ((BottomNavigationView) alternate.findViewById(R.id.bottom_navigation)).getMenu();
        // Index 3 is the cart item here; of the spans covering its first character, the last one
        // is expected to be bold.
        TextAppearanceSpan[] cart = ((Spanned) menu.getItem(3).getTitle()).getSpans(0, 1, TextAppearanceSpan.class);
        assertEquals(Typeface.BOLD, cart[cart.length - 1].getTextStyle());
    }

    @Test
    public void fashionLayoutHasItsOwnTabs() throws Exception {
        System.setProperty("config.fashion_theme", "true");
        signIn();
        ActivityController<SinglePageActivity> controller = launch(new Intent(app, SinglePageActivity.class));
        SinglePageActivity fashion = controller.get();
        // One pause and resume cycle before checking that the fashion cart icon still holds a
        // single badge.
        controller.pause().resume();
        Start.settle(fashion.getWindow().getDecorView());
        assertEquals(1, badges(fashion.findViewById(R.id.cart_icon_container)));
        assertEquals(Arrays.asList(R.id.home, R.id.category, R.id.wishlist, R.id.account), tabs(fashion));
        Start.tap(fashion, "wishlist");
        assertTrue(page(fashion) instanceof WishListAdapter);
        Start.tap(fashion, "category");
        assertTrue(page(fashion) instanceof CategoryListing);
        // In this layout the cart opens from the toolbar button and hides the tabs.
        Start.tap(fashion, "cart_button");
        assertTrue(page(fashion) instanceof PageViewModelFactory);
        assertFalse(shown("bottom_navigation"));
    }

    @Test
    public void deniedLocationPermissionOffersTheAppSettings() throws Exception {
        SinglePageActivity activity = start();
        // A denied result for request code 1 shows the location snackbar, and its OK action opens
        // this app's details settings.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity.getString(R.string.Provide_location_permission)));
        Start.tap(activity, activity.getString(R.string.ok));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void aTapOutsideTheFocusedFieldClearsItsFocus() throws Exception {
        SinglePageActivity activity = start();
        EditText field = activity.findViewById(R.id.search_edit_text);
        field.requestFocus();
        // The shadow's current focus is set so the activity sees the field as focused when it
        // handles the touch.
        shadowOf(activity).setCurrentFocus(field);
        InputMethodManager keyboard = activity.getSystemService(InputMethodManager.class);
        keyboard.showSoftInput(field, 0);
        Rect inside = new Rect();
        field.getGlobalVisibleRect(inside);
        // A touch at the field's own centre must leave the keyboard open.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, inside.centerX(), inside.centerY(), 0));
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        // The point (1, 460) is expected to fall outside the field, so the keyboard closes.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 460, 0));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }
}
