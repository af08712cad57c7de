/*
 * Each test starts a local shop server, points shop.server.url at it, and signs the seed customer
 * in through ProductDao before any activity exists, so the activity starts signed in. Tests that
 * need a cart or a chosen store seed them through the DAOs first. Only then does start() build the
 * activity. Helpers read views by id from whichever fragment fills the container, and waitFor
 * repeatedly idles the main looper until the server's answers show on screen. Teardown stops the
 * server, clears the property and sets the payment gateway back to unpaid, because one test
 * switches that static answer to paid.
 */
package com.raltedor.platformapplication.features.checkout.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.oppwa.mobile.connect.PaymentGateway;
import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.bindings.DateUtils;
import com.raltedor.platformapplication.fashioncheckout.CheckoutFragment;
import com.raltedor.platformapplication.fashioncheckout.CouponDialogFragment;
import com.raltedor.platformapplication.features.checkout.data.DeliveryDay;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.raltedor.platformapplication.features.dynamicpage.ui.DynamicPageFragment;
import com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivity;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.pages.ui.PagesFragment;
import com.raltedor.platformapplication.modules.address.ui.AddressSelectionFragment;
import com.raltedor.platformapplication.modules.cart.ui.PageViewModelFactory;
import com.raltedor.platformapplication.modules.payment.ui.HandlerConfig;
import com.raltedor.platformapplication.repository.db.room.dao.AddressDao2;
import com.raltedor.platformapplication.repository.db.room.dao.CartDao;
import com.raltedor.platformapplication.repository.db.room.dao.CartDao2;
import com.raltedor.platformapplication.repository.db.room.dao.OrderDao;
import com.raltedor.platformapplication.repository.db.room.dao.ProductDao;
import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;
import com.raltedor.platformapplication.repository.webservice.ApiClient;
import com.raltedor.platformapplication.session.data.local.ImageLoader;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import stubs.server.ShopServer;

/**
 * The cart, address, checkout, order-placed and payment pages in the real activity, against the
 * shop server stand-in, for the signed-in seed customer.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutPagesTest {
    private HttpServer server;
    /**
     * The tests share this client and session to read or seed server state directly, such as
     * carts, stores, orders and stock, alongside what the pages show.
     */
    private ApiClient api;
    private ImageLoader session;
    private ProductDao customer;
    private SinglePageActivity activity;

    @Before
    public void setUp() throws Exception {
        server = ShopServer.start(0);
        System.setProperty("shop.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        Application app = RuntimeEnvironment.getApplication();
        session = new ImageLoader(app);
        api = new ApiClient(new Config(app), session);
        customer = new ProductDao(api, session);
        // Signs in with the seed email and password; the two middle arguments are passed as null.
        customer.signIn("asha@example.com", null, null, "secret123");
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("shop.server.url");
        // The gateway's answer is static, so it is reset here to keep a paid answer from leaking
        // into the next test.
        PaymentGateway.answer(PaymentGateway.Status.UNPAID);
    }

    @Test
    public void aCashOrderGoesFromTheProductsThroughTheCartAndCheckout() throws Exception {
        start();
        // Home chose the store that serves the customer's first address.
        waitFor(() -> new AddressDao2(api, session).getStoreAddress() != null);
        addFromProductPage("green-tea");
        addFromProductPage("shimla-apple");
        // Two distinct products give two cart lines.
        waitFor(() -> new CartDao(api).getCart().getCartItems().size() == 2);

        CheckoutFragment checkout = openCheckout();
        // Asking the provider with the fragment as owner returns the instance the fragment itself
        // uses, so its live data matches the screen.
        CheckoutSmeViewModel vm = new ViewModelProvider(checkout).get(CheckoutSmeViewModel.class);
        assertEquals("Near the park\nBengaluru, 560038", text(R.id.address_view));
        assertEquals("Home", text(R.id.name_view));
        Spinner days = view(R.id.sv_dateSelectSpinner);
        // Picks the last delivery day and idles so that day's time slots are bound before one is
        // tapped.
        days.setSelection(days.getCount() - 1);
        idle();
        RecyclerView slots = view(R.id.epoxy_rv_delivery_time_slots);
        // The last child on screen need not be the last adapter item, so its adapter position is
        // read and used to find the expected slot.
        View slot = slots.getChildAt(slots.getChildCount() - 1);
        int position = slots.getChildAdapterPosition(slot);
        slot.performClick();
        idle();
        DeliveryDay lastDay = vm.deliveryDays.getValue().get(days.getCount() - 1);
        assertEquals(lastDay.timeSlots.get(position), vm.selectedTime.getValue());

        this.<EditText>view(R.id.coupon_input).setText("NOPE");
        click(R.id.btn_apply_coupon);
        // A rejected code is named in the status text.
        waitFor(() -> text(R.id.tv_coupon_status).equals("Invalid coupon code NOPE"));
        click(R.id.tv_view_all_coupon);
        // View all opens a CouponDialogFragment as a child of the checkout; the wait lasts until
        // its list has three coupons.
        waitFor(() -> coupons(checkout).getChildCount() == 3);
        ViewGroup list = coupons(checkout);
        for (int i = 0; i < list.getChildCount(); i++)
            if (((TextView) list.getChildAt(i).findViewById(R.id.tv_coupon_code)).getText().equals("WELCOME10"))
                list.getChildAt(i).findViewById(R.id.apply_button_layout).performClick();
        waitFor(() -> text(R.id.tv_coupon_status).equals("Coupon applied"));
        // WELCOME10 takes 10% of 359.00, which is 35.90, leaving a payable amount of 359.00 −
        // 35.90 = 353.10.
        assertTrue(text(R.id.coupon_discount_value).endsWith("35.90"));
        assertTrue(text(R.id.payable_amount_view).endsWith("353.10"));
        assertTrue(text(R.id.total_amount_view).endsWith("359.00"));

        click(R.id.rb_wallet);
        // After choosing the wallet, the remaining amount shown is 153.1, which is 200 less than
        // the payable 353.10.
        assertTrue(text(R.id.tv_amount_after_wallet_selected).contains("153.1"));
        click(R.id.cod_payment_button);
        assertNull(view(R.id.place_order_button).getStateListAnimator());
        click(R.id.place_order_button);
        waitFor(() -> page() instanceof PagesFragment);
        // The latest order on the server is checked against the order-placed page: its reference
        // number, its COD type and the payable amount.
        Order placed = new OrderDao(api).getLatestOrder();
        assertEquals("Order number: " + placed.getReferenceNumber(), text(R.id.order_number));
        assertEquals("COD", text(R.id.order_payment_type));
        assertEquals(353.10, placed.getInvoiceAmount(), 0.001);
        // The order keeps the slot date of the delivery day chosen above.
        assertEquals(lastDay.getSlotDate(), placed.preferredDate);
        List<Object> purchase = vm.analytics.events.stream().filter(e -> e.get(0).equals("purchase")).findFirst().get();
        // In the purchase analytics event, elements 2 and 3 are the reference number prefixed with
        // C and the payment type.
        assertEquals(Arrays.asList("C" + placed.getReferenceNumber(), "COD"), purchase.subList(2, 4));
        // Placing the order empties the server cart, and the cart page then shows its empty view.
        assertTrue(new CartDao(api).getCart().getCartItems().isEmpty());
        activity.findViewById(R.id.cart).performClick();
        waitFor(() -> page() instanceof PageViewModelFactory && view(R.id.cart_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void checkoutShowsThePriceShippingAndTheTotalThatThePlacedOrderCharges() throws Exception {
        // The item is seeded before the activity is built, so the cart is already filled when the
        // pages load.
        new CartDao(api).addToCart("banana", 1);
        start();
        waitFor(() -> new AddressDao2(api, session).getStoreAddress() != null);
        openCheckout();
        // A time slot has to be chosen before placing the order; the first one on screen is used.
        this.<RecyclerView>view(R.id.epoxy_rv_delivery_time_slots).getChildAt(0).performClick();
        idle();
        assertTrue(text(R.id.total_amount_view).endsWith("48.00"));
        assertTrue(text(R.id.shipping_charge_view).endsWith("30.00"));
        // Item total 48.00 plus shipping 30.00 gives 78.00, which is also the invoice amount of
        // the placed order.
        assertTrue(text(R.id.payable_amount_view).endsWith("78.00"));
        click(R.id.place_order_button);
        waitFor(() -> page() instanceof PagesFragment);
        assertEquals(78.0, new OrderDao(api).getLatestOrder().getInvoiceAmount(), 0.001);
    }

    @Test
    public void theCartPageRemovesAnItemAndListsTheDroppedOnes() throws Exception {
        CartDao cart = new CartDao(api);
        cart.addToCart("banana", 2);
        cart.addToCart("spinach", 1);
        start();
        // Stock is set to zero only after the activity has started, so the cart page opens with
        // spinach moved to the dropped list.
        api.post("/admin/stock", new JSONObject().put("id", "spinach").put("stock", 0));
        activity.findViewById(R.id.cart).performClick();
        waitFor(() -> page() instanceof PageViewModelFactory && view(R.id.dropped_heading).getVisibility() == View.VISIBLE);
        ViewGroup items = view(R.id.cart_items), dropped = view(R.id.dropped_items);
        assertEquals(1, items.getChildCount());
        assertEquals("× 2", ((TextView) items.getChildAt(0).findViewById(R.id.cart_item_quantity)).getText().toString());
        // Two bananas at 48.00 each make 96.00; the dropped spinach no longer counts toward the
        // total.
        assertTrue(text(R.id.cart_total).endsWith("96.00"));
        assertEquals("FarmFresh Spinach 250 g", ((TextView) dropped.getChildAt(0)).getText().toString());
        // Removing the only remaining item shows the empty view, hides the checkout button and
        // empties the cart on the server.
        items.getChildAt(0).findViewById(R.id.cart_item_remove).performClick();
        waitFor(() -> view(R.id.cart_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(R.id.checkout_button).getVisibility());
        assertTrue(cart.getCart().getCartItems().isEmpty());
    }

    @Test
    public void checkoutWithoutAStoreAsksForAnAddressThatAStoreServes() throws Exception {
        new CartDao(api).addToCart("banana", 1);
        start();
        AddressDao2 stores = new AddressDao2(api, session);
        waitFor(() -> stores.getStoreAddress() != null);
        // A place that no store serves leaves no store chosen.
        ((DynamicPageFragment) page()).onPlaceSelected(Place.builder().setLatLng(new LatLng(28.625, 77.218)).build());
        waitFor(() -> stores.getStoreAddress() == null);
        openCart();
        click(R.id.checkout_button);
        waitFor(() -> page() instanceof AddressSelectionFragment);
        // The address at list position 2 is served by no store, so picking it shows the error and
        // checkout does not open.
        pick(2);
        waitFor(() -> text(R.id.address_error).equals("Address not served"));

        click(R.id.add_address_button);
        // The add-address form is a child fragment of the address page, found by its tag.
        Fragment form = page().getChildFragmentManager().findFragmentByTag("AddAddressPopup");
        int[] fields = {R.id.address_name, R.id.address_line, R.id.address_landmark, R.id.address_city, R.id.address_pincode};
        String[] values = {"Gym", "3 Hosur Road", "Gate 1", "Bengaluru", "560034"};
        for (int i = 0; i < fields.length; i++)
            ((EditText) form.requireView().findViewById(fields[i])).setText(values[i]);
        form.requireView().findViewById(R.id.save_address_button).performClick();
        waitFor(() -> this.<ListView>view(R.id.address_list).getCount() == 4);
        // The saved address is fourth in the list. Picking it opens the checkout with that address
        // and makes s2 the chosen store.
        pick(3);
        waitFor(() -> page() instanceof CheckoutFragment && !text(R.id.payable_amount_view).isEmpty());
        assertEquals("Gate 1\nBengaluru, 560034", text(R.id.address_view));
        assertEquals("s2", new AddressDao2(api, session).getStoreAddress().id);
    }

    @Test
    public void anOnlineOrderGoesThroughThePaymentPageUntilItIsPaid() throws Exception {
        chooseStoreAndFill();
        start();
        openCheckout();
        click(R.id.online_payment_button);
        click(R.id.place_order_button);
        // The payment page is the HandlerConfig fragment.
        waitFor(() -> page() instanceof HandlerConfig);
        OrderDao orders = new OrderDao(api);
        click(R.id.pay_button);
        // Paying without a paid answer from the gateway leaves the order pending.
        assertEquals("The payment is not completed yet", text(R.id.payment_status));
        assertEquals(Order.PaymentStatus.PENDING, orders.getLatestOrder().getPaymentStatus());

        // Leaving the payment page unpaid fails the payment; the order-placed page offers it again.
        activity.onBackPressed();
        waitFor(() -> page() instanceof PagesFragment && text(R.id.order_button).equals("Retry online payment"));
        assertEquals(Order.PaymentStatus.FAILED, orders.getLatestOrder().getPaymentStatus());
        click(R.id.order_button);
        waitFor(() -> page() instanceof HandlerConfig);
        // The gateway is switched to paid before the retry, so this payment completes and the
        // order-placed page then offers another order.
        PaymentGateway.answer(PaymentGateway.Status.PAID);
        click(R.id.pay_button);
        waitFor(() -> page() instanceof PagesFragment && text(R.id.order_button).equals("Place another order"));
        assertEquals(Order.PaymentStatus.COMPLETED, orders.getLatestOrder().getPaymentStatus());
        assertEquals("ONLINE", text(R.id.order_payment_type));
    }

    @Test
    public void deliveryDaysAreTodayAndTomorrowByTheirDateAcrossAMonthEnd() throws Exception {
        chooseStoreAndFill();
        start();
        CheckoutFragment checkout = openCheckout();
        // The fragment's private calendar is replaced by reflection with the last day of a month,
        // so that "today" is known.
        Field opened = CheckoutFragment.class.getDeclaredField("calendar");
        opened.setAccessible(true);
        Calendar monthEnd = Calendar.getInstance();
        monthEnd.set(2030, Calendar.JANUARY, 31);
        opened.set(checkout, monthEnd);
        List<DeliveryDay> days = new ArrayList<>();
        // The three days are that last day, the next day and the first of the month after, so the
        // two later days share the day number 01. Only comparing full dates can label the second
        // day Tomorrow and show the third formatted.
        for (String date : new String[]{"2030-01-31", "2030-02-01", "2030-03-01"})
            days.add(DeliveryDay.from(new JSONObject().put("date", date.substring(8)).put("slotDate", date).put("timeSlots", new JSONArray())));
        new ViewModelProvider(checkout).get(CheckoutSmeViewModel.class).deliveryDays.setValue(days);
        Spinner spinner = view(R.id.sv_dateSelectSpinner);
        assertEquals("Today", spinner.getAdapter().getItem(0));
        assertEquals("Tomorrow", spinner.getAdapter().getItem(1));
        assertEquals(DateUtils.formatDate("2030-03-01"), spinner.getAdapter().getItem(2));
    }

    // Helpers: the page on show, its views, taps, and waiting for the server's answers.

    private void chooseStoreAndFill() throws Exception {
        // Finds the store for pincode 560038 and attaches the customer's first address. Saving it
        // as the chosen store lets checkout open without the address page, and the cart gets two
        // green teas.
        StoreAddress store = new CartDao2(api).findStore(null, null, "560038");
        store.customerDeliveryAddress = customer.getCustomer().getAddresses().get(0);
        new AddressDao2(api, session).saveStoreAddress(store);
        new CartDao(api).addToCart("green-tea", 2);
    }

    private void start() throws Exception {
        // visible() attaches the window, so views get laid out and respond to clicks.
        activity = Robolectric.buildActivity(SinglePageActivity.class).setup().visible().get();
        idle();
    }

    private void addFromProductPage(String product) throws Exception {
        Fragment productPage = DynamicPageFragment.newInstance("product?url=" + product, activity);
        activity.navigateTo(productPage, "product", true);
        // The wait lasts until this product page is in the container and a view showing exactly
        // Add has been bound.
        waitFor(() -> page() == productPage && find(page().requireView(), "Add") != null);
        find(page().requireView(), "Add").performClick();
        idle();
    }

    private void openCart() throws Exception {
        activity.findViewById(R.id.cart).performClick();
        waitFor(() -> page() instanceof PageViewModelFactory && view(R.id.checkout_button).getVisibility() == View.VISIBLE);
    }

    private CheckoutFragment openCheckout() throws Exception {
        openCart();
        click(R.id.checkout_button);
        waitFor(() -> page() instanceof CheckoutFragment && !text(R.id.payable_amount_view).isEmpty());
        return (CheckoutFragment) page();
    }

    private void pick(int position) throws Exception {
        ListView list = view(R.id.address_list);
        // Passes no view and uses the position as the item id as well.
        list.performItemClick(null, position, position);
        idle();
    }

    /**
     * Throws AssertionError when no coupon dialog is attached to the checkout.
     */
    private ViewGroup coupons(Fragment checkout) {
        for (Fragment f : checkout.getChildFragmentManager().getFragments())
            if (f instanceof CouponDialogFragment) return f.requireView().findViewById(R.id.coupon_list);
        throw new AssertionError("no coupon dialog");
    }

    private Fragment page() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * The caller's expected type decides the cast, so a wrong type fails with a ClassCastException
     * where the value is used.
     */
    @SuppressWarnings("unchecked")
    private <V extends View> V view(int id) {
        return (V) page().requireView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void click(int id) throws Exception {
        view(id).performClick();
        idle();
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose whole text equals
     * the given text, or null.
     */
    private static View find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Five rounds of 20 ms real sleep and 20 ms of looper time, about 100 ms in all, so that
     * background replies can arrive and their posted callbacks run.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * The check may throw, so checks can call the DAOs over HTTP.
     */
    private interface Check {
        boolean holds() throws Exception;
    }

    /**
     * Tries up to 100 times with an idle between tries, about 10 s of wall time. Any exception
     * from the check ends the wait at once instead of being retried.
     */
    private static void waitFor(Check check) throws Exception {
        for (int i = 0; i < 100; i++) {
            if (check.holds()) return;
            idle();
        }
        assertTrue("timed out", check.holds());
    }
}
