package com.raltedor.platformapplication.features.dynamicpage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedor.groceryguru.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class SinglePageActivityTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start(0);
        System.setProperty("shop.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("shop.server.url");
    }

    @Test
    public void startsOnTheHomePageWithItsWidgets() throws Exception {
        SinglePageActivity activity = Robolectric.buildActivity(SinglePageActivity.class).setup().get();
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(page instanceof DynamicPageFragment);
        assertEquals("home", page.getTag());
        RecyclerView widgets = page.requireView().findViewById(R.id.epoxy_view);
        for (int i = 0; i < 200 && widgets.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(widgets.getAdapter().getItemCount() > 0);
    }
}
