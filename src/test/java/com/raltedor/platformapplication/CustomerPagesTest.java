/*
 * Robolectric tests that start the HTTP shop server for each test and sign in a customer through
 * ProductDao. Each test then opens SinglePageActivity pages and drives them by clicks, checking
 * both what is shown and what the server reports through the DAOs. Asynchronous loads are awaited
 * by waitFor, which polls a condition while sleeping and advancing the paused main looper.
 * waitForPage waits until a fragment of the given type fills the container.
 */
package com.raltedor.platformapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivity;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.order.data.OrderItem;
import com.raltedor.platformapplication.features.order.ui.OrderDetailPage;
import com.raltedor.platformapplication.features.order.ui.OrderView;
import com.raltedor.platformapplication.features.wishlist.ui.WishListAdapter;
import com.raltedor.platformapplication.modules.notification.ui.NotificationsPage;
import com.raltedor.platformapplication.modules.payment.ui.HandlerConfig;
import com.raltedor.platformapplication.repository.db.room.dao.CartDao;
import com.raltedor.platformapplication.repository.db.room.dao.OrderDao;
import com.raltedor.platformapplication.repository.db.room.dao.ProductDao;
import com.raltedor.platformapplication.repository.db.room.dao.WishListDao;
import com.raltedor.platformapplication.repository.db.room.entity.Notification;
import com.raltedor.platformapplication.repository.webservice.ApiClient;
import com.raltedor.platformapplication.session.data.local.ImageLoader;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.ShopServer;

/**
 * My Orders, an order's detail, the notifications tab and the wishlist, for the signed-in seed customer.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerPagesTest {
    private HttpServer server;
    private ApiClient api;
    private ProductDao customers;

    @Before
    public void signIn() throws Exception {
        server = ShopServer.start(0);
        // Set before any client call so requests go to this test's port; stopServer clears it so
        // tests never see another test's port.
        System.setProperty("shop.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        Context context = RuntimeEnvironment.getApplication();
        ImageLoader session = new ImageLoader(context);
        api = new ApiClient(new Config(context), session);
        customers = new ProductDao(api, session);
        customers.signIn("asha@example.com", null, null, "secret123");
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("shop.server.url");
        // The theme switch one test sets is cleared here too, so it cannot leak into later tests.
        System.clearProperty("variant.tmTheme");
    }

    @Test
    public void myOrdersLoadsTheNextPageWhenScrolledToItsEnd() {
        RecyclerView orders = openMyOrders();
        // The first page holds 10 orders; scrolling to its last row must fetch the rest, 12 in
        // all.
        waitFor(() -> orders.getAdapter().getItemCount() == 10);
        orders.scrollToPosition(9);
        waitFor(() -> orders.getAdapter().getItemCount() == 12);
    }

    @Test
    public void theStatusFilterListsOnlyOrdersOfThatStatus() {
        RecyclerView orders = openMyOrders();
        // After the first page loads, the spinner is set to the status ordinal plus one. Position
        // 0 is the unfiltered entry, so ordinal 0 maps to position 1.
        waitFor(() -> orders.getAdapter().getItemCount() == 10);
        ((Spinner) ((View) orders.getParent()).findViewById(R.id.first_spinner)).setSelection(1 + Order.Status.CANCELLED.ordinal());
        waitFor(() -> orders.getAdapter().getItemCount() == 2);
        // Only rows bound as children are checked, which with two results is all of them.
        for (int i = 0; i < orders.getChildCount(); i++) {
            assertEquals("CANCELLED", ((TextView) orders.getChildAt(i).findViewById(R.id.tv_status)).getText().toString());
        }
    }

    @Test
    public void anOrderShowsItsItemsPaymentsAndStatusAndPaysWhatIsDue() throws Exception {
        RecyclerView orders = openMyOrders();
        waitFor(() -> orders.getAdapter().getItemCount() > 0);
        // One more looper step lays out the rows, so a view holder exists at position 0.
        idle();
        orders.findViewHolderForAdapterPosition(0).itemView.performClick();
        OrderDetailPage page = waitForPage(orders, OrderDetailPage.class);
        // Reads the same order straight from the server to know which status, items and payment to
        // expect.
        Order order = new OrderDao(api).getOrder(page.requireArguments().getString("orderNumber"));
        waitFor(() -> texts(page.requireView()).contains(order.getStatus().getCode()));
        List<String> shown = texts(page.requireView());
        for (OrderItem item : order.items) assertTrue(shown.contains(item.itemName));
        ((RecyclerView) page.requireView()).scrollToPosition(2);
        // The scroll above binds the lower rows, where the payment details appear, before their
        // transaction text is awaited.
        waitFor(() -> texts(page.requireView()).contains("Transaction ID: " + order.getPaymentDetails().get(0).getTransactionId()));
        findText(page.requireView(), "Pay now").performClick();
        HandlerConfig payment = waitForPage(orders, HandlerConfig.class);
        // The payment page receives its order as a string argument that must contain the order's
        // reference number.
        assertTrue(payment.requireArguments().getString("payment").contains(order.getReferenceNumber()));
    }

    @Test
    public void thePendingOrderCanBeCancelledFromItsOptions() throws Exception {
        // Set before the activity is built, so the page is created under the theme variant.
        System.setProperty("variant.tmTheme", "true");
        RecyclerView orders = openMyOrders();
        waitFor(() -> orders.getAdapter().getItemCount() > 0);
        idle();
        findText(orders.findViewHolderForAdapterPosition(0).itemView, "More").performClick();
        // Invokes the menu entry whose item id is R.string.cancel_order directly on the latest
        // popup's menu.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.string.cancel_order, 0);
        waitFor(() -> texts(orders.findViewHolderForAdapterPosition(0).itemView).contains("Cancelled"));
        // Confirms the cancellation reached the server, not just the row's text.
        assertEquals(Order.Status.CANCELLED, new OrderDao(api).getOrders(1, 1, null).get(0).getStatus());
    }

    @Test
    public void aTappedNotificationIsMarkedReadAndOpensItsOrder() throws Exception {
        // The bottom navigation selection below swaps the container to the notifications page.
        SinglePageActivity activity = Robolectric.buildActivity(SinglePageActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.notification);
        NotificationsPage page = waitForPage(activity.findViewById(R.id.container), NotificationsPage.class);
        ViewGroup list = page.requireView().findViewById(R.id.notification_list);
        // The expected row count comes from the server, so the test holds for any seeded number of
        // notifications.
        int count = customers.getNotifications().size();
        waitFor(() -> list.getChildCount() == count);
        // The third card's action button marks it read. The waits that follow see this both on the
        // server and as the card's light-gray background.
        list.getChildAt(2).findViewById(R.id.action_button).performClick();
        waitFor(() -> seen(2));
        waitFor(() -> ((android.graphics.drawable.ColorDrawable) list.getChildAt(2).findViewById(R.id.card_view).getBackground()).getColor() == activity.getColor(R.color.lightGray));
        ((View) findText(list, "Order placed").getParent()).performClick();
        OrderDetailPage order = waitForPage(list, OrderDetailPage.class);
        // The tap above went to the parent of the text view holding Order placed. The opened order
        // must be the one named by the first notification, which must then also be seen.
        Notification placed = customers.getNotifications().get(0);
        assertEquals(placed.orderNumber, order.requireArguments().getString("orderNumber"));
        waitFor(() -> seen(0));
    }

    /**
     * Wraps the DAO's exception in AssertionError so the check can sit inside a BooleanSupplier.
     */
    private boolean seen(int index) {
        try {
            return customers.getNotifications().get(index).isSeen();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aWishlistedProductCanBeRemovedOrMovedToTheCart() throws Exception {
        // Both products are wishlisted over the API before the activity starts, so the page loads
        // them on opening.
        CartDao cart = new CartDao(api);
        WishListDao wishlist = new WishListDao(api, cart);
        wishlist.addToWishlist("p1");
        wishlist.addToWishlist("p2");
        SinglePageActivity activity = Robolectric.buildActivity(SinglePageActivity.class).setup().get();
        activity.bindAccountButtons();
        activity.findViewById(R.id.wishlist_button).performClick();
        WishListAdapter page = waitForPage(activity.findViewById(R.id.container), WishListAdapter.class);
        ViewGroup list = page.requireView().findViewById(R.id.wishlist_items);
        waitFor(() -> texts(list).contains("Banana") && texts(list).contains("Shimla Apple"));
        // Deleting the first row leaves one row, and moving that one to the cart leaves none. The
        // cart must then hold p2, so the deleted first row was p1.
        list.getChildAt(0).findViewById(R.id.delete_button).performClick();
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.add_button).performClick();
        waitFor(() -> list.getChildCount() == 0);
        assertTrue(wishlist.getWishlist().isEmpty());
        assertEquals("p2", cart.getCart().getCartItems().get(0).getItemId());
    }

    private RecyclerView openMyOrders() {
        // A view intent for the account page's my-orders section makes the activity open straight
        // on the orders list.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/account#my-orders"));
        SinglePageActivity activity = Robolectric.buildActivity(SinglePageActivity.class, link).setup().get();
        OrderView page = waitForPage(activity.findViewById(R.id.container), OrderView.class);
        return page.requireView().findViewById(R.id.orders_list);
    }

    private static <T extends Fragment> T waitForPage(View any, Class<T> type) {
        // The view's context must be the SinglePageActivity itself, or the cast fails.
        SinglePageActivity activity = (SinglePageActivity) any.getContext();
        // Matched by type, so it succeeds with whichever fragment instance the navigation created.
        waitFor(() -> type.isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.container)));
        return type.cast(activity.getSupportFragmentManager().findFragmentById(R.id.container));
    }

    private static void idle() {
        // Runs the main-looper work due within the next 50 ms of paused time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void waitFor(BooleanSupplier condition) {
        // Up to 200 rounds of 50 ms real sleep plus one looper step each, about 10 s. After that,
        // the final assert reports a timeout as a failure.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Collects depth-first in child order; views that are not TextViews add only their
        // descendants' texts.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static View findText(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches case-insensitively on contained text; get(0) throws
        // IndexOutOfBoundsException when nothing matches.
        return found.get(0);
    }
}
