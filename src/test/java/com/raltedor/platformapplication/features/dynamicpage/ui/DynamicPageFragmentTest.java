/*
 * Runs the home dynamic page of SinglePageActivity against a local ShopServer and checks what its
 * cells do: open pages, change the server's cart and wishlist, enforce address checks, sort and
 * filter, and show banners, search results, the video cell and a failed load. setUp builds its own
 * ApiClient and AddressDao2, so tests read server state directly through serverCart, wishlist and
 * stores while the activity changes that state through taps. Views are found by exact visible text
 * with find, tap climbs to the nearest clickable ancestor, and every wait is an await loop that
 * sleeps and advances the main looper. The 3000dp-high screen qualifier lets more cells be
 * attached to the list at a time.
 */
package com.raltedor.platformapplication.features.dynamicpage.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.epoxy.EpoxySection;
import com.raltedor.platformapplication.features.account.ui.SignInPage;
import com.raltedor.platformapplication.features.dynamicpage.viewmodel.DynamicPageViewModel;
import com.raltedor.platformapplication.repository.db.room.dao.AddressDao2;
import com.raltedor.platformapplication.repository.db.room.dao.CartDao;
import com.raltedor.platformapplication.repository.db.room.dao.ProductDao;
import com.raltedor.platformapplication.repository.db.room.dao.WishListDao;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;
import com.raltedor.platformapplication.repository.db.room.entity.WishListItem;
import com.raltedor.platformapplication.repository.webservice.ApiClient;
import com.raltedor.platformapplication.session.data.local.ImageLoader;
import com.sun.net.httpserver.HttpServer;
import com.synnapps.carouselview.CarouselView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.ShopServer;

/**
 * The dynamic page in the real activity against the shop server stand-in, driven by taps on its cells.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h3000dp")
public class DynamicPageFragmentTest {
    private HttpServer server;
    private ApiClient api;
    /**
     * Reads the store address the app saved, and tests wait on getStoreAddress() until one exists.
     */
    private AddressDao2 stores;
    private SinglePageActivity activity;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start(0);
        System.setProperty("shop.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // Used by the helpers to read the server's cart and wishlist, and in one test to post a
        // stock change.
        api = new ApiClient(new Config(RuntimeEnvironment.getApplication()), new ImageLoader(RuntimeEnvironment.getApplication()));
        stores = new AddressDao2(api, new ImageLoader(RuntimeEnvironment.getApplication()));
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("shop.server.url");
        // Cleared because the sort test sets it, and it would otherwise stay set for the following
        // tests.
        System.clearProperty("variant.tmTheme");
    }

    private void signIn() throws Exception {
        // Signs the seed customer in through a fresh ImageLoader, separate from the one passed to
        // the fields above.
        new ProductDao(api, new ImageLoader(RuntimeEnvironment.getApplication())).signIn("asha@example.com", null, null, "secret123");
    }

    private void start() throws Exception {
        activity = Robolectric.buildActivity(SinglePageActivity.class).setup().get();
        // The home page counts as ready once its "Shop by category" heading is visible.
        await(() -> find("Shop by category") != null);
    }

    private void await(BooleanSupplier done) throws Exception {
        // Runs up to 300 rounds of a 20 ms real sleep plus 50 ms of looper time, about 6 seconds
        // real and 15 seconds of main-thread time. Conditions may have side effects, such as
        // scrolling, that repeat every round.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    private DynamicPageFragment page() {
        // Casts, so calling it while another kind of page is on top throws ClassCastException.
        // slug() does its own lookup to avoid the cast.
        return (DynamicPageFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private String slug() {
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // Dynamic pages answer with their uri_slug and anything else with its class's simple name,
        // so waits can name pages such as AddressSelectionFragment.
        return page instanceof DynamicPageFragment ? page.requireArguments().getString("uri_slug") : page.getClass().getSimpleName();
    }

    private View find(String text) {
        return find(page().getView(), text);
    }

    private static View find(View view, String text) {
        // A view that is not VISIBLE prunes its whole subtree, and the text must match exactly, so
        // labels in hidden parts never match.
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static void texts(View view, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Collects texts depth first, which follows the order in which cells are attached to the
        // list.
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
    }

    // The names of the products listed, in order, as "Banana 1 dozen".
    private List<String> products() {
        List<String> all = new ArrayList<>(), names = new ArrayList<>();
        texts(page().requireView(), all);
        // Keeps only product titles, recognised by the brand prefix, and cuts the prefix's ten
        // characters. Only products in attached cells are seen.
        for (String text : all) if (text.startsWith("FarmFresh ")) names.add(text.substring(10));
        return names;
    }

    private static void tap(View view) {
        while (!view.hasOnClickListeners() && !(view instanceof CompoundButton)) view = (View) view.getParent();
        view.performClick();
    }

    private View cell(String product) {
        View cell = find(product);
        while (!(cell.getParent() instanceof RecyclerView)) cell = (View) cell.getParent();
        return cell;
    }

    private ImageView heart(String product) {
        // The heart is the second child of the cell's first child, so any change to the cell
        // layout breaks this lookup.
        return (ImageView) ((ViewGroup) ((ViewGroup) cell(product)).getChildAt(0)).getChildAt(1);
    }

    // The control with this text in the cell of the product named.
    private View inCell(String product, String control) {
        // Searching only inside the cell keeps a label such as "Add" from matching another
        // product's button.
        return find(cell(product), control);
    }

    private void open(String text, String slug) throws Exception {
        tap(find(text));
        // Both open and back wait until the expected slug is showing and its list has children,
        // not merely until the fragment exists.
        awaitPage(slug);
    }

    private void back(String slug) throws Exception {
        activity.onBackPressed();
        awaitPage(slug);
    }

    // Scrolls the page down until a view with this text shows.
    private View scrollTo(String text) throws Exception {
        RecyclerView list = page().requireView().findViewById(R.id.epoxy_view);
        await(() -> {
            if (find(text) != null) return true;
            // Runs inside await, so each round scrolls down another 1000 px until the text is
            // visible, for at most 300 rounds.
            list.scrollBy(0, 1000);
            return false;
        });
        return find(text);
    }

    private static void tapSlide(ViewPager slides, int position) {
        // Jumps without animation and idles so the pager lays out. It then clicks the child whose
        // left edge equals the scroll offset, which is the slide now in view.
        slides.setCurrentItem(position, false);
        shadowOf(getMainLooper()).idle();
        for (int i = 0; i < slides.getChildCount(); i++) if (slides.getChildAt(i).getLeft() == slides.getScrollX()) slides.getChildAt(i).performClick();
    }

    private void awaitPage(String slug) throws Exception {
        await(() -> slug.equals(slug()) && page().getView() != null && ((RecyclerView) page().requireView().findViewById(R.id.epoxy_view)).getChildCount() > 0);
    }

    private String serverCart() {
        StringBuilder lines = new StringBuilder();
        try {
            // Formats each line as item id, x, quantity, separated by spaces, for example "p1x5
            // p6x2", and an empty cart gives "". On failure it returns the error message, which
            // never equals an expected cart, so await simply keeps polling.
            for (CartItem line : new CartDao(api).getCart().getCartItems()) lines.append(line.getItemId()).append('x').append(line.getQuantity()).append(' ');
        } catch (Exception e) {
            return e.getMessage();
        }
        return lines.toString().trim();
    }

    private void typeQuantity(String product, String shown, String typed, String message) throws Exception {
        await(() -> inCell(product, shown) != null);
        // Tapping the quantity opens an input dialog whose view is the EditText. After OK, a
        // second dialog reports the outcome, and its message is checked before it is confirmed.
        tap(inCell(product, shown));
        AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(input).getView()).setText(typed);
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        AlertDialog confirmation = ShadowAlertDialog.getLatestAlertDialog();
        // For example, typing 100 for the banana gives "You can buy at most 5 of this item", and
        // the cart then ends at p1x5.
        assertEquals(message, shadowOf(confirmation).getMessage().toString());
        confirmation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private String wishlist() {
        StringBuilder urls = new StringBuilder();
        try {
            // Urls are joined with no separator, so a wishlist holding only the tomato gives
            // "tomato" and an empty one gives "".
            for (WishListItem item : new WishListDao(api, new CartDao(api)).getWishlist()) urls.append(item.url);
        } catch (Exception e) {
            return e.getMessage();
        }
        return urls.toString();
    }

    private String badge() {
        // The badge lives in the activity's bottom navigation, not inside the page.
        return ((TextView) activity.findViewById(R.id.bottom_navigation).findViewById(R.id.cart_badge)).getText().toString();
    }

    @Test
    public void homeShowsTheServersWidgetsAndItsCellsOpenTheirPages() throws Exception {
        start();
        // Each widget is scrolled to in turn from the top, and scrollTo only scrolls down, so this
        // list must follow the page's order.
        for (String widget : new String[]{"1 / 60", "Staples", "Top brands", "DairyDay", "Fruits & vegetables", "FarmFresh Banana 1 dozen", "Go organic", "New arrivals", "Dairy", "Tea time"}) {
            assertNotNull(widget, scrollTo(widget));
        }
        ((RecyclerView) page().requireView().findViewById(R.id.epoxy_view)).scrollToPosition(0);
        // After returning to the top, Staples must be visible again before it is tapped.
        await(() -> find("Staples") != null);
        open("Staples", "category?url=staples");
        ((Spinner) ((ViewGroup) cell("Golden Grain Basmati Rice 1 kg")).getChildAt(4)).setSelection(2);
        // The cell's fifth child is a Spinner, and selecting its entry 2 must retitle the cell to
        // the 5 kg variant.
        await(() -> find("Golden Grain Basmati Rice 5 kg") != null);
        back("home");
        open("DairyDay", "brand?url=dairyday");
        assertNotNull(find("DairyDay Greek Yogurt 400 g"));
        back("home");
        open("FarmFresh Banana 1 dozen", "product?url=banana");
        assertNotNull(find("Ripe yellow bananas, a dozen."));
        // The brand label on the product page opens the brand listing, and this slug keeps the
        // label's capitals, unlike the lowercase slug from the home brand cell.
        open("FarmFresh", "brand?url=FarmFresh");
        assertNotNull(find("FarmFresh Tomato 1 kg"));
    }

    @Test
    public void cartActionsChangeTheServersCartTheCellsAndTheBadge() throws Exception {
        signIn();
        start();
        tap(inCell("FarmFresh Banana 1 dozen", "Add"));
        // The server cart, the bottom badge and the cell's quantity must all agree before the test
        // continues.
        await(() -> "p1x1".equals(serverCart()) && "1".equals(badge()) && inCell("FarmFresh Banana 1 dozen", "1") != null);

        open("Fruits & Vegetables", "category?url=fruits-vegetables");
        tap(inCell("FarmFresh Banana 1 dozen", "+"));
        await(() -> "p1x2".equals(serverCart()));
        // Asking for 100 is capped at the per-item limit, so the cart holds 5.
        typeQuantity("FarmFresh Banana 1 dozen", "2", "100", "You can buy at most 5 of this item");
        await(() -> "p1x5".equals(serverCart()) && inCell("FarmFresh Banana 1 dozen", "5") != null);
        tap(inCell("FarmFresh Spinach 250 g", "Add"));
        await(() -> "p1x5 p6x1".equals(serverCart()));
        // Asking for 4 is capped by stock, so the cart holds 3.
        typeQuantity("FarmFresh Spinach 250 g", "1", "4", "Only this many are in stock: 3");
        await(() -> "p1x5 p6x3".equals(serverCart()));
        typeQuantity("FarmFresh Spinach 250 g", "3", "2", "New quantity: 2");
        await(() -> "p1x5 p6x2".equals(serverCart()));

        // One tap on the minus sign removes the banana line here. The badge then reads 1 for the
        // single spinach line while the cart holds p6x2, so it counts lines rather than units.
        tap(inCell("FarmFresh Banana 1 dozen", "\u2212"));
        await(() -> "p6x2".equals(serverCart()) && inCell("FarmFresh Banana 1 dozen", "Add") != null && "1".equals(badge()));

        tap(heart("FarmFresh Tomato 1 kg"));
        // The first heart tap adds the tomato to the server wishlist and swaps the icon to the
        // filled favourite drawable. The second tap empties the wishlist again.
        await(() -> wishlist().equals("tomato")
                && shadowOf(heart("FarmFresh Tomato 1 kg").getDrawable()).getCreatedFromResId() == R.drawable.ic_favorite_black_24dp);
        tap(heart("FarmFresh Tomato 1 kg"));
        await(() -> wishlist().isEmpty());

        // Sets p6, the spinach line, to zero stock on the server through the test client. Adding
        // the tomato then drops the spinach, as the toast shows, leaving only p4x1.
        api.post("/admin/stock", new JSONObject().put("id", "p6").put("stock", 0));
        tap(inCell("FarmFresh Tomato 1 kg", "Add"));
        await(() -> activity.getString(R.string.have_been_dropped).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("p4x1", serverCart());
    }

    @Test
    public void anAddressTheServerDoesNotServeOpensTheAddressPage() throws Exception {
        signIn();
        start();
        // Waits until the app has saved a store address for the signed-in customer before tapping
        // the address.
        await(() -> stores.getStoreAddress() != null);
        tap(page().requireView().findViewById(R.id.address_text));
        await(() -> slug().equals("AddressSelectionFragment"));
        back("home");
        // Buy now is on the pharma and fashion product pages only; the grocery page has no such cell.
        for (EpoxySection section : new ViewModelProvider(page()).get(DynamicPageViewModel.class).sections.getValue()) {
            if (section instanceof EpoxySection.ProductCollectionSection) {
                // buyNow is called directly with the first product of the first product
                // collection, and the page it opens reports the class name PageViewModelFactory.
                page().buyNow(((EpoxySection.ProductCollectionSection<?>) section).items.get(0));
                break;
            }
        }
        await(() -> slug().equals("PageViewModelFactory"));
        back("home");

        // A place the server does not serve must raise the refusal dialog.
        page().onPlaceSelected(Place.builder().setLatLng(new LatLng(28.625, 77.218)).build());
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage() != null
                && "Sorry, we do not deliver to this address yet".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        tap(inCell("FarmFresh Banana 1 dozen", "Add"));
        await(() -> slug().equals("AddressSelectionFragment"));
        // With an unserved address, Add opens the address page instead and leaves the server cart
        // empty.
        assertEquals("", serverCart());
    }

    @Test
    public void itemsTappedSignedOutAreAddedWhenTheCustomerArrives() throws Exception {
        start();
        // Picking a served place saves a store address even while the customer is signed out.
        page().onPlaceSelected(Place.builder().setLatLng(new LatLng(12.9719, 77.6412)).build());
        await(() -> stores.getStoreAddress() != null);
        tap(inCell("FarmFresh Banana 1 dozen", "Add"));
        await(() -> "Sign in required".equals(ShadowToast.getTextOfLatestToast()));
        open("Fruits & Vegetables", "category?url=fruits-vegetables");
        // Cleared so the next wait cannot pass on the earlier toast.
        ShadowToast.reset();
        tap(inCell("FarmFresh Tomato 1 kg", "Add"));
        await(() -> "Sign in required".equals(ShadowToast.getTextOfLatestToast()));

        tap(heart("FarmFresh Tomato 1 kg"));
        // Unlike Add, the heart opens the sign-in page.
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SignInPage);
        signIn();
        // After the sign-in on the server, popAndRefresh comes back to the category page, and the
        // tomato tapped there is added first. Going back home then adds the banana, giving "p4x1
        // p1x1".
        activity.popAndRefresh();
        await(() -> "p4x1".equals(serverCart()));
        back("home");
        await(() -> "p4x1 p1x1".equals(serverCart()));
    }

    @Test
    public void sortAndFiltersReorderAndNarrowTheListing() throws Exception {
        start();
        open("Fruits & Vegetables", "category?url=fruits-vegetables");
        tap(find("Filter"));
        await(() -> page().getChildFragmentManager().findFragmentByTag("layout_price_sort") != null);
        DialogFragment price = (DialogFragment) page().getChildFragmentManager().findFragmentByTag("layout_price_sort");
        ((EditText) price.requireView().findViewById(R.id.et_min_price)).setText("40");
        ((EditText) price.requireView().findViewById(R.id.et_max_price)).setText("200");
        tap(find(price.requireView(), "Apply"));
        // A price range of 40 to 200 keeps exactly these three products, in this order.
        await(() -> products().equals(List.of("Banana 1 dozen", "Shimla Apple 1 kg", "Onion 1 kg")));

        page().onFashionPageFilterClick();
        // Waits until the filter lists the subcategory and its apply button has a listener, so the
        // taps below reach wired controls.
        await(() -> {
            Fragment filter = page().getChildFragmentManager().findFragmentByTag("fashion_filter_fragment");
            return filter != null && find(filter.getView(), "Fresh Vegetables") != null && filter.requireView().findViewById(R.id.btn_apply).hasOnClickListeners();
        });
        View fashion = page().getChildFragmentManager().findFragmentByTag("fashion_filter_fragment").requireView();
        tap(find(fashion, "Fresh Vegetables"));
        tap(find(fashion, "Apply"));
        await(() -> products().equals(List.of("Tomato 1 kg", "Onion 1 kg", "Spinach 250 g")));

        // Set before the listing is reopened, so the new page offers the sort and filter views
        // found below under the tags layout_sort and FilterBottomView.
        System.setProperty("variant.tmTheme", "true");
        back("home");
        open("Fruits & Vegetables", "category?url=fruits-vegetables");
        tap(find("Sort"));
        await(() -> page().getChildFragmentManager().findFragmentByTag("layout_sort") != null);
        tap(find(page().getChildFragmentManager().findFragmentByTag("layout_sort").requireView(), "Price: high to low"));
        await(() -> products().get(0).equals("Alphonso Mango 1 kg"));
        // With price high to low, all six products must come back in exactly this order.
        assertEquals(List.of("Alphonso Mango 1 kg", "Shimla Apple 1 kg", "Banana 1 dozen", "Onion 1 kg", "Tomato 1 kg", "Spinach 250 g"), products());
        tap(find("Filter"));
        await(() -> page().getChildFragmentManager().findFragmentByTag("FilterBottomView") != null);
        View filters = page().getChildFragmentManager().findFragmentByTag("FilterBottomView").requireView();
        tap(find(filters, "Fresh Fruits"));
        tap(find(filters, "Apply"));
        // Filtering to fresh fruits narrows the list while keeping the high-to-low order.
        await(() -> products().equals(List.of("Alphonso Mango 1 kg", "Shimla Apple 1 kg", "Banana 1 dozen")));
    }

    @Test
    public void bannerSlideAndKnowHowLinksOpenTheirPages() throws Exception {
        start();
        // The counter text locates the carousel, and the carousel's first child is its ViewPager.
        ViewPager slides = (ViewPager) ((CarouselView) find("1 / 60").getParent()).getChildAt(0);
        tapSlide(slides, 2);
        // Slide 2 links outside the app, so tapping it starts a VIEW intent rather than opening a
        // page.
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.com/offers", browser.getDataString());
        tapSlide(slides, 0);
        // Slide 0 opens a category page inside the app.
        awaitPage("category?url=fresh-fruits");
        back("home");

        open("Shop organic", "tag?url=organic");
        back("home");
        scrollTo("Dairy");
        open("Dairy", "category?url=dairy-bakery");
        back("home");
        tap(scrollTo(activity.getString(R.string.know_how_title)));
        // The know-how cell opens a dialog whose message must be the help text.
        assertEquals(activity.getString(R.string.help_message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void searchShowsItsResultsOverThePage() throws Exception {
        start();
        ((EditText) page().requireView().findViewById(R.id.search_edit_text)).setText("tea");
        View overlay = page().requireView().findViewById(R.id.custom_overlay);
        await(() -> find(overlay, "Leafy Tea Co. Green Tea 100 g") != null);
        // While results show, the content behind them is dimmed through its foreground alpha, 200
        // out of 255. Clearing the text hides the overlay and sets the alpha back to 0.
        assertEquals(200, page().requireView().findViewById(R.id.content_container).getForeground().getAlpha());
        ((EditText) page().requireView().findViewById(R.id.search_edit_text)).setText("");
        await(() -> overlay.getVisibility() == View.GONE);
        assertEquals(0, page().requireView().findViewById(R.id.content_container).getForeground().getAlpha());
    }

    @Test
    public void theVideoPlaysMutedInALoop() throws Exception {
        start();
        RecyclerView list = page().requireView().findViewById(R.id.epoxy_view);
        // A one-element array lets the lambda below store the view it finds.
        PlayerView[] video = new PlayerView[1];
        await(() -> {
            // Each round scrolls to the last cell and checks attached cells for a PlayerView as
            // their first child, waiting until a player is attached to it.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            for (int i = 0; i < list.getChildCount(); i++) {
                View cell = list.getChildAt(i);
                if (cell instanceof ViewGroup && ((ViewGroup) cell).getChildAt(0) instanceof PlayerView) video[0] = (PlayerView) ((ViewGroup) cell).getChildAt(0);
            }
            return video[0] != null && video[0].getPlayer() != null;
        });
        Player player = video[0].getPlayer();
        assertEquals(0f, player.getVolume(), 0);
        assertEquals(Player.REPEAT_MODE_ALL, player.getRepeatMode());
        assertTrue(player.getPlayWhenReady());
        assertEquals("http://127.0.0.1/videos/packing.mp4", player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void aPageThatFailsToLoadShowsTheServersMessage() throws Exception {
        activity = Robolectric.buildActivity(SinglePageActivity.class,
                SinglePageActivity.createSlugIntent(RuntimeEnvironment.getApplication(), "category?url=nothing", false)).setup().get();
        // The server's error text for the unknown slug must arrive as a toast.
        await(() -> "No page category?url=nothing".equals(ShadowToast.getTextOfLatestToast()));
        // Loading ends and the list stays visible, but it holds nothing from the home page.
        assertEquals(View.GONE, page().requireView().findViewById(R.id.loading_view).getVisibility());
        assertEquals(View.VISIBLE, page().requireView().findViewById(R.id.epoxy_view).getVisibility());
        assertNull(find("Shop by category"));
    }
}
