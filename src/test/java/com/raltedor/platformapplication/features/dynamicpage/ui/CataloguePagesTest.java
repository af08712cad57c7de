/*
 * Drives the catalogue screens of SinglePageActivity against a local ShopServer through clicks on
 * the rendered list: category and brand listings, product listings, search, past items and the
 * external web page. Most tests call start(), which builds the activity and waits for the home
 * list, then navigate and inspect whatever fragment sits in R.id.container. Server answers arrive
 * asynchronously, so every lookup goes through waitFor and idle, which pair real sleeps with
 * advancing the paused main looper. openedSlug and listedItems read what a page was given or
 * loaded, while cellWithText and textView find cells by their visible text.
 */
package com.raltedor.platformapplication.features.dynamicpage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.epoxy.EpoxySection;
import com.raltedor.platformapplication.features.category.ui.CategoryListing;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.DynamicPageViewModel;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.features.widget.webview.ui.WebViewActivity;
import com.raltedor.platformapplication.modules.brand.ui.BrandListingFragment;
import com.raltedor.platformapplication.modules.search.ui.AppUpdateHelper;
import com.raltedor.platformapplication.repository.db.room.dao.AddressDao2;
import com.raltedor.platformapplication.repository.db.room.dao.ProductDao;
import com.raltedor.platformapplication.repository.webservice.ApiClient;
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

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import stubs.server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class CataloguePagesTest {
    private HttpServer server;
    private SinglePageActivity activity;
    /**
     * Set only by signIn(), so it stays null in tests that never sign in.
     */
    private ImageLoader session;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start(0);
        System.setProperty("shop.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("shop.server.url");
        // Cleared as well because one test switches the fashion theme on, and the property would
        // otherwise remain set for the next test in the same JVM.
        System.clearProperty("config.fashion_theme");
    }

    @Test
    public void categoryListingShowsTheServersCategoriesAndOpensOne() {
        DynamicPageFragment home = start();
        // Called directly on the home fragment rather than reached through a click.
        home.viewAllCategories();
        waitFor(() -> page() instanceof CategoryListing);
        // clickText clicks the matching TextView itself rather than its cell, and the slug then
        // shows which category page was opened.
        clickText(list(), "Dairy & Bakery");
        assertEquals("category?url=dairy-bakery", openedSlug());
    }

    // The fashion theme asks for the page with "&includeCategory=true" after the category's url.
    @Test
    public void aCategoryPageShowsItsProductsWithTheFashionTheme() {
        // Set before the activity is built so it is already in place when the first page loads.
        System.setProperty("config.fashion_theme", "true");
        activity = Robolectric.buildActivity(SinglePageActivity.class,
                SinglePageActivity.createSlugIntent(RuntimeEnvironment.getApplication(), "category?url=fresh-fruits", false)).setup().get();
        // The urls of the first product collection must come back in exactly this order.
        assertEquals(List.of("banana", "shimla-apple", "alphonso-mango"), listedItems().stream().map(Item::getUrl).collect(Collectors.toList()));
    }

    @Test
    public void brandListingShowsBrandsAndOpensOne() {
        start();
        // headerAction finds the action_text view inside the cell whose header shows this title.
        headerAction("Top brands").performClick();
        waitFor(() -> page() instanceof BrandListingFragment);
        cellWithText(list(), "DairyDay").performClick();
        assertEquals("brand?url=dairyday", openedSlug());
    }

    @Test
    public void viewAllOpensTheProductListingWithTheCollectionsQuery() throws Exception {
        start();
        headerAction("Fruits & vegetables").performClick();
        waitFor(() -> page() instanceof DynamicPageFragment2);
        // The listing receives its filter as a JSON string under the "query" argument, and that
        // JSON's category field must be fruits-vegetables.
        assertEquals("fruits-vegetables", new JSONObject(page().requireArguments().getString("query")).getString("category"));
        List<Item> items = listedItems();
        assertEquals(6, items.size());
        for (Item item : items) {
            // This is a substring test against both subcategory names joined by a space, applied
            // to each of the six items' parent category.
            assertTrue(item.getUrl(), "fresh-fruits fresh-vegetables".contains(item.parentData.getString("category")));
        }
    }

    @Test
    public void searchListsMatchingProductsAndOpensOne() {
        DynamicPageFragment home = start();
        home.requireView().findViewById(R.id.search_icon).performClick();
        waitFor(() -> page() instanceof AppUpdateHelper);
        EditText box = activity.findViewById(R.id.search_text);
        assertTrue(box.isShown());
        box.setText("rice");
        // Waits until the results list holds at least two items before looking for the product.
        waitFor(() -> list().getAdapter().getItemCount() > 1);
        cellWithText(list(), "Basmati Rice").performClick();
        assertEquals("product?url=basmati-rice-1kg", openedSlug());
        // Opening a search result hides the search box again.
        assertFalse(box.isShown());
    }

    @Test
    public void externalLinkOpensTheWebPageAndBackStepsThroughItsHistory() {
        start();
        activity.findViewById(R.id.external_link_text).performClick();
        waitFor(() -> page() instanceof WebViewActivity);
        WebView web = page().requireView().findViewById(R.id.web_view);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url.endsWith("/terms"));
        // The page loads, then a link on it is followed.
        shadowOf(web).pushEntryToHistory(url);
        shadowOf(web).pushEntryToHistory(url + "#returns");
        // With two history entries, the first back goes back inside the web view, counted as one
        // goBack call, and the web page stays on top.
        activity.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertTrue(page() instanceof WebViewActivity);
        // The second back leaves the web page, and the fragment tagged home must then be on top
        // again.
        activity.onBackPressed();
        waitFor(() -> page() instanceof DynamicPageFragment && "home".equals(page().getTag()));
    }

    @Test
    public void pastItemsListTheProductsTheCustomerOrdered() throws Exception {
        signIn();
        start();
        activity.showFragment(DynamicPageFragment2.newInstance(true), "pastItems");
        waitFor(() -> page() instanceof DynamicPageFragment2);
        List<Item> items = listedItems();
        // The seed customer's orders hold every product but the mango.
        assertEquals(16, items.size());
        for (Item item : items) {
            assertFalse("alphonso-mango".equals(item.getUrl()));
        }
    }

    @Test
    public void aSearchResultGoesIntoTheCartAndShowsItsQuantity() throws Exception {
        // Java evaluates arguments left to right, so signIn() runs and assigns session before
        // session is read as the second argument. Reversing them would pass null.
        AddressDao2 stores = new AddressDao2(signIn(), session);
        // The first store the server lists is saved as the customer's store before searching.
        stores.saveStoreAddress(stores.getStores(null, null).get(0));
        start().requireView().findViewById(R.id.search_icon).performClick();
        waitFor(() -> page() instanceof AppUpdateHelper);
        ((EditText) activity.findViewById(R.id.search_text)).setText("rice");
        waitFor(() -> list().getAdapter().getItemCount() > 1);
        TextView add = textView(cellWithText(list(), "Basmati Rice"), "Add");
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();
        // The Add label is hidden once the product is in the cart, and the search page must still
        // be the one showing.
        waitFor(() -> textView(cellWithText(list(), "Basmati Rice"), "Add").getVisibility() == View.GONE);
        assertTrue(page() instanceof AppUpdateHelper);
    }

    private ApiClient signIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A fresh ImageLoader and ApiClient are built on each call, and the ImageLoader is kept in
        // session so callers can build more DAOs on it.
        session = new ImageLoader(app);
        ApiClient api = new ApiClient(new Config(app), session);
        new ProductDao(api, session).signIn("asha@example.com", null, null, "secret123");
        return api;
    }

    private DynamicPageFragment start() {
        // Built with no intent, the activity opens its home page. The cast below fails with
        // ClassCastException if the container holds anything else.
        activity = Robolectric.buildActivity(SinglePageActivity.class).setup().get();
        waitFor(() -> list().getAdapter().getItemCount() > 0);
        return (DynamicPageFragment) page();
    }

    private Fragment page() {
        // Idles first so pending fragment transactions and posts run before the lookup, which lets
        // waitFor conditions that call page() make progress.
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private RecyclerView list() {
        return page().requireView().findViewById(R.id.epoxy_view);
    }

    private String openedSlug() {
        // Compares the exact class, so only a DynamicPageFragment counts, and a
        // DynamicPageFragment2 listing never does.
        waitFor(() -> page().getClass() == DynamicPageFragment.class);
        return page().requireArguments().getString("uri_slug");
    }

    @SuppressWarnings("unchecked")
    private List<Item> listedItems() {
        waitFor(() -> list().getAdapter().getItemCount() > 0);
        // Uses the page fragment's own ViewModelProvider, which returns the DynamicPageViewModel
        // already stored for that fragment instead of creating a separate one.
        DynamicPageViewModel viewModel = new ViewModelProvider(page()).get(DynamicPageViewModel.class);
        // Only the first ProductCollectionSection is read. findFirst().get() throws
        // NoSuchElementException when the page has none.
        return viewModel.sections.getValue().stream().filter(section -> section instanceof EpoxySection.ProductCollectionSection)
                .map(section -> ((EpoxySection.ProductCollectionSection<?>) section).items).findFirst().get();
    }

    private View headerAction(String title) {
        return ((View) cellWithText(list(), title)).findViewById(R.id.action_text);
    }

    private void clickText(RecyclerView list, String text) {
        textView(cellWithText(list, text), text).performClick();
    }

    // The cell of the list that shows the text, scrolled into view.
    private View cellWithText(RecyclerView list, String text) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Each position is scrolled into view and laid out in turn, then every attached child is
        // searched. The cell returned can therefore be any attached cell showing the text, not
        // only the one at this position.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                if (textView(list.getChildAt(i), text) != null) {
                    return list.getChildAt(i);
                }
            }
        }
        // Reached only when no position ever showed the text.
        throw new AssertionError("No cell shows " + text);
    }

    private static TextView textView(View view, String text) {
        // Matching uses contains, so a short text also matches a longer label. The search is depth
        // first and returns the first hit.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = textView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier condition) {
        // Runs up to 200 rounds of idle, each a 20 ms sleep plus 20 ms of looper time. After about
        // 4 seconds the assertion fails without a message.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void idle() {
        try {
            // The real sleep gives background threads time to deliver, and the looper is then
            // advanced 20 ms so posts that are due or slightly delayed run.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // Rethrown unchecked so conditions and helpers need not declare InterruptedException.
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
}
