package com.raltedor.platformapplication.features.checkout.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.payment.data.PaymentType;
import com.raltedor.platformapplication.repository.db.room.dao.AddressDao2;
import com.raltedor.platformapplication.repository.db.room.dao.CartDao;
import com.raltedor.platformapplication.repository.db.room.dao.CartDao2;
import com.raltedor.platformapplication.repository.db.room.dao.OrderDao;
import com.raltedor.platformapplication.repository.db.room.dao.ProductDao;
import com.raltedor.platformapplication.repository.db.room.dao.WishListDao;
import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;
import com.raltedor.platformapplication.repository.webservice.ApiClient;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.session.data.local.ImageLoader;
import com.sun.net.httpserver.HttpServer;

import analytics.sdk.core.api.tracker.Analytics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class CheckoutSmeViewModelTest {

    private HttpServer server;
    private CartDao cart;
    private OrderDao orders;
    private ProductDao customer;
    private AddressDao2 stores;
    private CheckoutSmeViewModel vm;

    @Before
    public void setUp() throws Exception {
        server = ShopServer.start(0);
        System.setProperty("shop.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        Application app = RuntimeEnvironment.getApplication();
        Config config = new Config(app);
        ImageLoader session = new ImageLoader(app);
        ApiClient api = new ApiClient(config, session);
        cart = new CartDao(api);
        orders = new OrderDao(api);
        customer = new ProductDao(api, session);
        stores = new AddressDao2(api, session);
        customer.signIn("asha@example.com", null, null, "secret123");
        StoreAddress store = new CartDao2(api).findStore(null, null, "560038");
        store.customerDeliveryAddress = customer.getCustomer().getAddresses().get(0);
        stores.saveStoreAddress(store);
        vm = new CheckoutSmeViewModel(cart, orders, stores, customer, new CartDao2(api), config, new WishListDao(api, cart));
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("shop.server.url");
    }

    @Test
    public void loadsTheCheckoutForTheStoreAndCart() throws Exception {
        cart.addToCart("banana", 3);
        vm.changeAddress();
        Response<?> loaded = await(vm.checkoutResponse);
        assertEquals(Response.Status.SUCCESS, loaded.status);
        assertEquals(144, vm.orderAmount.getValue(), 0.001);
        assertEquals(30, vm.shippingAmount.getValue(), 0.001);
        assertEquals(174, vm.payableAmount.getValue(), 0.001);
        assertTrue(vm.slotsAvailable.getValue());
        assertEquals(vm.deliveryDays.getValue().get(0).timeSlots.get(0), vm.selectedTime.getValue());
        assertEquals("9876543210", vm.phone.getValue());
    }

    @Test
    public void rejectsAnUnknownCouponAndAppliesAGoodOne() throws Exception {
        cart.addToCart("banana", 5);
        vm.changeAddress();
        await(vm.checkoutResponse);
        vm.couponDiscount.observeForever(discount -> { });
        vm.applyCouponCode("NOPE");
        Response<?> refused = await(vm.couponResponse);
        assertEquals(Response.Status.ERROR, refused.status);
        assertEquals("Invalid coupon code NOPE", refused.error.getMessage());

        vm.applyCouponCode("WELCOME10");
        assertEquals(Response.Status.SUCCESS, await(vm.couponResponse).status);
        assertEquals("WELCOME10", vm.appliedCoupon.getValue().name);
        assertEquals(24, vm.couponDiscount.getValue(), 0.001);
        assertEquals(240 - 24 + 30, vm.payableAmount.getValue(), 0.001);
    }

    @Test
    public void placesAnOrderThatTheServerListsForTheCustomer() throws Exception {
        cart.addToCart("banana", 2);
        cart.addToCart("tomato", 1);
        vm.changeAddress();
        await(vm.checkoutResponse);
        vm.analytics = new Analytics();
        vm.setPaymentType(PaymentType.COD);
        vm.submitOrder();
        Response<?> placed = await(vm.placeOrderResponse);
        assertEquals(Response.Status.SUCCESS, placed.status);
        Order order = vm.placeOrderResponse.getValue().data.order;
        List<Order> listed = orders.getOrders(1, 10, null);
        assertEquals(order.getReferenceNumber(), listed.get(0).getReferenceNumber());
        assertEquals(128 + 30, listed.get(0).getInvoiceAmount(), 0.001);
        assertTrue(cart.getCartItems().isEmpty());
        assertTrue(cart.getCart().getCartItems().isEmpty());
        assertEquals(2, ((List<?>) vm.analytics.events.get(0).get(1)).size());
    }

    @Test
    public void anEmptyCartOrAServerFailureIsAnError() throws Exception {
        vm.changeAddress();
        Response<?> empty = await(vm.checkoutResponse);
        assertEquals(Response.Status.ERROR, empty.status);
        assertEquals("Your cart is empty", empty.error.getMessage());

        server.stop(0);
        vm.reloadCheckout();
        Response<?> failed = await(vm.checkoutResponse);
        assertEquals(Response.Status.ERROR, failed.status);
        assertNotEquals(empty.error, failed.error);
    }

    // Waits for the request's answer: a response that is no longer LOADING.
    private Response<?> await(LiveData<? extends Response<?>> response) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        BooleanSupplier done = () -> response.getValue() != null && response.getValue().status != Response.Status.LOADING;
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer", done.getAsBoolean());
        return response.getValue();
    }
}
