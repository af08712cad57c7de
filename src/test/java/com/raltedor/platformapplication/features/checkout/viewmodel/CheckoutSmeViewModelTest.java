/*
 * Checks that CheckoutSmeViewModel answers with ERROR responses both when the cart is empty and
 * when the server cannot be reached. Setup first signs the seed customer in against a local
 * ShopServer. It then looks a store up through CartDao2.findStore, gives the store the customer's
 * first saved address and saves it. Last, it takes the view model from a started
 * SinglePageActivity's own provider. Each answer is read from checkoutResponse by polling the main
 * looper until the value is no longer LOADING.
 */
package com.raltedor.platformapplication.features.checkout.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivity;
import com.raltedor.platformapplication.repository.db.room.dao.AddressDao2;
import com.raltedor.platformapplication.repository.db.room.dao.CartDao2;
import com.raltedor.platformapplication.repository.db.room.dao.ProductDao;
import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;
import com.raltedor.platformapplication.repository.webservice.ApiClient;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.session.data.local.ImageLoader;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stubs.server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class CheckoutSmeViewModelTest {

    private HttpServer server;
    private SinglePageActivity activity;
    private CheckoutSmeViewModel vm;

    @Before
    public void setUp() throws Exception {
        // Port 0 is passed and the bound port is read back from the server's address, so the URL
        // below always names the port actually in use.
        server = ShopServer.start(0);
        // Requests are directed to the local server through this property, and tearDown clears it
        // so it cannot carry into later tests.
        System.setProperty("shop.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        Application app = RuntimeEnvironment.getApplication();
        Config config = new Config(app);
        ImageLoader session = new ImageLoader(app);
        ApiClient api = new ApiClient(config, session);
        ProductDao customer = new ProductDao(api, session);
        customer.signIn("asha@example.com", null, null, "secret123");
        StoreAddress store = new CartDao2(api).findStore(null, null, "560038");
        // get(0) takes the customer's first saved address, so the seed customer must have at least
        // one or setup throws.
        store.customerDeliveryAddress = customer.getCustomer().getAddresses().get(0);
        new AddressDao2(api, session).saveStoreAddress(store);
        // The view model as the app builds it: the activity's injected provider, from the app's graph.
        activity = Robolectric.buildActivity(SinglePageActivity.class).setup().get();
        // viewModelProvider is private and read by reflection, so renaming that field makes
        // getDeclaredField throw NoSuchFieldException and every test fail in setup.
        Field provider = SinglePageActivity.class.getDeclaredField("viewModelProvider");
        provider.setAccessible(true);
        vm = ((ViewModelProvider) provider.get(activity)).get(CheckoutSmeViewModel.class);
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("shop.server.url");
    }

    @Test
    public void anEmptyCartOrAServerFailureIsAnError() throws Exception {
        // Nothing has been put in the cart, so changing the address has to end in an ERROR
        // carrying this message.
        vm.changeAddress();
        Response<?> empty = await(vm.checkoutResponse);
        assertEquals(Response.Status.ERROR, empty.status);
        assertEquals("Your cart is empty", empty.error.getMessage());

        // With the server stopped the reload can only fail on the network. assertNotEquals shows
        // that the value read is a new error, not the empty-cart error still held.
        server.stop(0);
        vm.reloadCheckout();
        Response<?> failed = await(vm.checkoutResponse);
        assertEquals(Response.Status.ERROR, failed.status);
        assertNotEquals(empty.error, failed.error);
    }

    // Waits for the request's answer: a response that is no longer LOADING.
    private Response<?> await(LiveData<? extends Response<?>> response) throws InterruptedException {
        // Idles first so work already posted to the main thread runs. It then polls up to 250
        // times with 20 ms real sleeps, about 5 seconds, because the answer may be posted from
        // another thread.
        shadowOf(Looper.getMainLooper()).idle();
        BooleanSupplier done = () -> response.getValue() != null && response.getValue().status != Response.Status.LOADING;
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails with "no answer" if the value is still null or LOADING after the last poll.
        assertTrue("no answer", done.getAsBoolean());
        return response.getValue();
    }
}
