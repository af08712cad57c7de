/*
 * Robolectric tests that turn EpoxySection objects into Epoxy models, show them in an
 * EpoxyRecyclerView inside a themed activity, find views by their visible text and click them.
 * Every click lands on one Recorder, which implements all the section callback interfaces and logs
 * one string per call; each test ends by comparing the logged strings in order. show builds the
 * models, idles the main looper, then measures and lays out the list at a fixed width, so the
 * cells exist as child views before any lookup. Paging sections are also driven through
 * startLoading, addPage and their filter and sort methods, and the query object is checked
 * afterwards.
 */
package com.raltedor.platformapplication.epoxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.exoplayer2.ExoPlayer;
import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.base.customViews.filter.data.FilterGroup;
import com.raltedor.platformapplication.base.customViews.filter.data.FilterSelectionItem;
import com.raltedor.platformapplication.bindings.CartRepository;
import com.raltedor.platformapplication.bindings.OrderViewBindingAdapters;
import com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivity;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.widget.PageEntity;
import com.raltedor.platformapplication.features.widget.banner.data.BannerWithButton;
import com.raltedor.platformapplication.features.widget.banner.data.BannerWithMultipleButtons;
import com.raltedor.platformapplication.features.widget.banner.data.BannerWithText;
import com.raltedor.platformapplication.features.widget.banner.data.ImageWithText;
import com.raltedor.platformapplication.features.widget.brandcollection.data.Brand;
import com.raltedor.platformapplication.features.widget.brandcollection.data.BrandCollection;
import com.raltedor.platformapplication.features.widget.categorycollection.data.CategoryCollection;
import com.raltedor.platformapplication.features.widget.imageslideshow.data.ImageSlideShow;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.interfaces.VideoPlayerProvider;
import com.raltedor.platformapplication.model.CollectionType;
import com.raltedor.platformapplication.repository.db.room.entity.Category;
import com.raltedor.platformapplication.session.data.local.ImageLoader;
import com.raltedor.platformapplication.view.DialogHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class EpoxySectionTest {

    // Unreachable, so every image-size read falls back to the section's default scale.
    private static final String IMAGE = "http://127.0.0.1:9/image.png";

    /**
     * Shared by every section shown in a test. Its names list keeps growing across shows, so the
     * order of taps is the order asserted.
     */
    private final Recorder calls = new Recorder();
    /**
     * Replaced inside productDetailAddsTheSelectedVariant, so show and text always work on
     * whichever list is current.
     */
    private EpoxyRecyclerView list;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup so it is already in effect when the activity is created.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = controller.setup().get();
        OrderViewBindingAdapters adapters = new OrderViewBindingAdapters(new ImageLoader(host), new Config(host), new DialogHelper(), new CartRepository());
        // The component is given as a lambda that returns the adapters. It has to be in place
        // before any model's binding is inflated.
        DataBindingUtil.setDefaultComponent(() -> adapters);
        host.setContentView(list = list(host));
    }

    private static EpoxyRecyclerView list(Activity host) {
        EpoxyRecyclerView list = new EpoxyRecyclerView(host);
        // Six-span grid. Item animations are turned off so model changes appear without waiting on
        // animators.
        list.setLayoutManager(new GridLayoutManager(host, 6));
        list.setItemAnimator(null);
        return list;
    }

    @After
    public void tearDown() {
        // Clears the theme flag that two tests set, so it does not carry into later tests.
        System.clearProperty("variant.tmTheme");
    }

    private List<? extends EpoxyModel<?>> show(EpoxySection section) {
        @SuppressWarnings("unchecked")
        List<? extends EpoxyModel<?>> models = section.buildModels(calls);
        list.setModels(models);
        // Idles the main looper so any work posted by setModels has run before the list is
        // measured.
        shadowOf(Looper.getMainLooper()).idle();
        // Width is fixed at 1080 and height is allowed up to a large bound, so every model can be
        // laid out as a child rather than only one screen's worth.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return models;
    }

    private TextView text(String text) {
        // Matches the whole text exactly, so a partial or differently formatted text does not
        // count.
        View found = find(list, view -> view instanceof TextView && text.equals(((TextView) view).getText().toString()));
        assertNotNull("no view shows " + text, found);
        return (TextView) found;
    }

    // The first shown view, depth first, that matches.
    private static View find(View view, Predicate<View> match) {
        // Invisible or gone views are skipped along with their children, so lookups find only what
        // a user could see.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (match.test(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) return found;
        }
        return null;
    }

    private static Item item(long id, String name, double price, double mrp) {
        Item item = new Item();
        item.id = id;
        item.name = name;
        item.fullName = name;
        item.brand = "FarmFresh";
        item.sellingPrice = price;
        item.mrp = mrp;
        // Discount is stored as the plain difference, for example 160 and 140 give 20.
        item.discount = mrp - price;
        item.stock = 10;
        item.description = "Fresh";
        return item;
    }

    @Test
    public void pageHeaderShowsTheSubjectAndOpensThePriceFilter() {
        PageEntity entity = new PageEntity();
        entity.name = "Fruits";
        entity.productsCount = 12;
        show(EpoxySection.createPageHeaderSection(entity, false));
        text("12 products");
        text("Fruits");
        // The header's filter tap is expected to reach onPageFilterClick, not the sort or fashion
        // callbacks.
        text("Filter").performClick();
        assertEquals(Arrays.asList("onPageFilterClick"), calls.names);
    }

    @Test
    public void orderListShowsOrdersAndPagesWhenTheLastIsSeen() {
        // Set before show so the rows are built under this variant; tearDown clears it.
        System.setProperty("variant.tmTheme", "true");
        Order first = order("A1"), second = order("A2");
        // count 2 with limit 1: one order is held, so more remain. After addPage the page number
        // becomes 3 and hasMore turns false once both orders are held.
        EpoxySection.OrderListSection<Recorder> section = new EpoxySection.OrderListSection<>(new ArrayList<>(Arrays.asList(first)), page(2, 1), false, true);
        List<? extends EpoxyModel<?>> models = show(section);
        text("#A1");
        text("Pending");
        text("More").performClick();
        // State 0 is Epoxy's VISIBLE. Reported on the last model, here the only order, it triggers
        // the next-page request.
        models.get(0).onVisibilityStateChanged(0, null);
        assertEquals(Arrays.asList("openOrderOptions A1", "loadMoreOrders"), calls.names);

        assertTrue(section.hasMore());
        section.startLoading();
        section.addPage(Arrays.asList(second));
        assertEquals(3, section.getPage());
        assertFalse(section.hasMore());
        show(section);
        text("#A2");
    }

    private static Order order(String reference) {
        Order order = new Order();
        order.referenceNumber = reference;
        order.status = Order.Status.PENDING;
        order.paymentStatus = Order.PaymentStatus.PENDING;
        order.amount = 120.0;
        order.createdAt = "2024-05-01 10:30:00";
        order.slot = new Order.Slot();
        // An empty slot start time is kept on purpose, so the row is built with a slot that has no
        // time.
        order.slot.startTime = "";
        return order;
    }

    private static JSONObject page(int count, int limit) {
        // Only count and limit are given; no filters are present, unlike the filter test's
        // pagination.
        return new JSONObject(Map.of("count", count, "limit", limit));
    }

    @Test
    public void slideShowOpensTheTappedSlide() {
        ImageSlideShow slide = new ImageSlideShow();
        slide.imageUrl = IMAGE;
        slide.link = "/category/fruits";
        show(new EpoxySection.SlideShowSection<>(new ArrayList<>(Arrays.asList(slide)), false, false));
        // The first visible ImageView in the tree is the slide image.
        find(list, view -> view instanceof ImageView).performClick();
        assertEquals(Arrays.asList("openSlide /category/fruits"), calls.names);
    }

    @Test
    public void videoTogglesMute() {
        show(new EpoxySection.VideoSection<>("http://127.0.0.1:9/video.mp4"));
        // Building the video model asks the provider for a player at once, before any tap.
        assertEquals(Arrays.asList("getPlayer http://127.0.0.1:9/video.mp4"), calls.names);
        ((ViewGroup) list.getChildAt(0)).getChildAt(1).performClick();
        // The mute control is the second child of the first cell. After one tap the test expects
        // full volume.
        assertEquals(1f, calls.player.getVolume(), 0f);
    }

    @Test
    public void bannersOpenTheirLinks() {
        ImageWithText image = new ImageWithText();
        image.text = "Tea time";
        image.imageUrl = IMAGE;
        // Each banner is shown on its own, replacing the earlier models, and tapped once. The
        // final assertion expects each callback exactly once, in tap order.
        show(new EpoxySection.ImageWithTextSection<>(image, false));
        text("Tea time");
        // The whole cell is tapped here, not one of its child views.
        list.getChildAt(0).performClick();

        BannerWithMultipleButtons two = new BannerWithMultipleButtons();
        two.title = "Daily needs";
        two.buttonOneText = "Dairy";
        two.buttonTwoText = "Staples";
        show(new EpoxySection.BannerWithMultipleButtonsSection<>(two));
        text("Daily needs");
        text("Dairy").performClick();
        text("Staples").performClick();

        BannerWithText banner = new BannerWithText();
        banner.title = "DairyDay";
        show(new EpoxySection.BannerWithTextSection<>(banner));
        text("DairyDay");
        list.getChildAt(0).performClick();

        BannerWithButton organic = new BannerWithButton();
        organic.buttonText = "Shop organic";
        show(new EpoxySection.BannerWithButtonSection<>(organic));
        text("Shop organic").performClick();

        show(new EpoxySection.KnowHowSection<>());
        text("How it works");
        list.getChildAt(0).performClick();
        assertEquals(Arrays.asList("onImageWithTextClick", "onBannerFirstButtonClick", "onBannerSecondButtonClick",
                "onBannerWithTextClick", "onBannerButtonClick", "openKnowHow"), calls.names);
    }

    @Test
    public void productDetailAddsTheSelectedVariant() {
        // The product lists itself among its variants and the larger pack is selected, so the page
        // shows the variant's name and Add targets id 11.
        Item product = item(10, "Basmati Rice", 140, 160);
        Item big = item(11, "Basmati Rice 5 kg", 640, 750);
        product.variants.add(product);
        product.variants.add(big);
        product.selectedVariant = big;
        // The product page's gallery opens the image viewer through the activity.
        Activity host = Robolectric.buildActivity(SinglePageActivity.class).get();
        host.setTheme(R.style.AppTheme);
        // A new list in that activity replaces the one from setUp. It is never set as content, but
        // show still measures and lays it out by hand.
        list = list(host);
        show(new EpoxySection.ProductDetailSection<>(product, false, false));
        text("Basmati Rice 5 kg");
        text("Add").performClick();
        text("FarmFresh").performClick();
        // Add reports the selected variant's id, while the brand tap reports the parent product's
        // id.
        assertEquals(Arrays.asList("addToCart 11", "openBrand 10"), calls.names);
    }

    @Test
    public void productGridShowsCellsAndPagesAtTheEnd() {
        Item apple = item(1, "Apple", 48, 60);
        // Quantity 2 makes the cell show a control labelled 2; tapping it asks for manual quantity
        // entry for item 1.
        apple.quantity = 2;
        EpoxySection.ProductCollectionSection<Recorder> section = new EpoxySection.ProductCollectionSection<>(
                new ArrayList<>(Arrays.asList(apple, item(2, "Mango", 340, 400))), "Fruits", new JSONObject(),
                CollectionType.GRID, page(4, 2), true, false, null, false, false);
        List<? extends EpoxyModel<?>> models = show(section);
        text("Fruits");
        text("2").performClick();
        text("Mango");
        text("Add").performClick();
        // Visibility on model index 2 triggers loadMore, which passes the section's idPrefix.
        models.get(2).onVisibilityStateChanged(0, null);
        assertEquals(Arrays.asList("updateQuantityManually 1", "addToCart 2", "loadMore " + section.idPrefix), calls.names);

        section.startLoading();
        section.addPage(Arrays.asList(item(3, "Banana", 40, 40)));
        // The added page holds one item, fewer than the limit of 2, and the test expects that to
        // end paging even though count is 4.
        assertFalse(section.hasMore());
        show(section);
        text("Banana");
    }

    @Test
    public void filterAndSortBarOpensThemAndFiltersRestartPagingWithTheQuery() throws Exception {
        System.setProperty("variant.tmTheme", "true");
        JSONObject query = new JSONObject();
        // JSON with unquoted keys, which org.json accepts. It carries one brand filter group with
        // a single value, slug a.
        JSONObject pagination = new JSONObject("{count:30,limit:10,filters:[{key:brand,name:Brand,values:[{slug:a,name:A,count:1}]}]}");
        EpoxySection.ProductCollectionSection<Recorder> section = new EpoxySection.ProductCollectionSection<>(
                new ArrayList<>(Arrays.asList(item(1, "Apple", 48, 60))), "", query, CollectionType.GRID, pagination, true, true, null, false, false);
        show(section);
        text("Filter").performClick();
        text("Sort").performClick();
        assertEquals(Arrays.asList("openFilters", "openSort"), calls.names);

        // The section parsed the pagination's filters into FilterGroup objects, which the
        // selection is built from.
        FilterGroup brand = section.getFilters().get(0);
        HashMap<String, ArrayList<FilterSelectionItem>> selected = new HashMap<>();
        selected.put("brand", new ArrayList<>(Arrays.asList(new FilterSelectionItem(brand.values.get(0)))));
        section.applyFilters(selected);
        // Selected values are written as key:slug and URL-encoded into the query's filter field,
        // so brand and a become brand%3Aa. Applying filters resets the page to 1.
        assertEquals("brand%3Aa", query.getString("filter"));
        assertEquals(1, section.getPage());
        section.sortBy("price_asc");
        assertEquals("price_asc", query.getString("sorting"));
        // The price range replaces the brand filter rather than adding to it, with + between the
        // range words: 10 and 50 give price:[10.0+TO+50.0].
        section.filterByPrice(10, 50);
        assertEquals("price:[10.0+TO+50.0]", query.getString("filter"));
        // With count 30 and limit 10, the reset section still has pages to load.
        assertTrue(section.hasMore());
    }

    @Test
    public void searchResultsAddAndRemove() {
        Item tea = item(5, "Green Tea", 199, 250);
        tea.quantity = 1;
        // The search term is passed separately from the items and the query object.
        show(new EpoxySection.SearchResultsSection<>(new ArrayList<>(Arrays.asList(tea)), "", new JSONObject(), null, "tea", false, false));
        text("Green Tea");
        text("+").performClick();
        // The remove control is found by its exact escaped label.
        text("\u2212").performClick();
        assertEquals(Arrays.asList("addToCart 5", "removeFromCart 5"), calls.names);
    }

    @Test
    public void categoriesAndBrandsOpenTheirPages() {
        Category fruits = new Category();
        fruits.name = "Fruits";
        fruits.imageUrl = IMAGE;
        CategoryCollection categories = new CategoryCollection();
        categories.collectionTitle = "Shop by category";
        categories.categories = Arrays.asList(fruits);
        show(new EpoxySection.CategoryCollectionSection<>(categories, null, CollectionType.GRID, false, false));
        text("Fruits");
        // Child 1 is the category cell, after the collection title at child 0.
        list.getChildAt(1).performClick();

        Brand leafy = new Brand();
        leafy.name = "Leafy";
        leafy.imageUrl = IMAGE;
        leafy.productsCount = 2;
        BrandCollection brands = new BrandCollection();
        brands.brands = Arrays.asList(leafy);
        // This collection has no title, so its only cell is child 0.
        show(new EpoxySection.BrandCollectionSection(brands, CollectionType.GRID, false, false));
        text("2 products");
        text("Leafy");
        list.getChildAt(0).performClick();
        assertEquals(Arrays.asList("openCategory Fruits", "openBrandPage Leafy"), calls.names);
    }

    /**
     * Implements every callback interface these sections use, plus the video player provider. Each
     * method logs its name and, where it helps tell calls apart, an id, link, reference or name.
     */
    static class Recorder implements SectionCallbacks.PageHeaderCallbacks, SectionCallbacks.OrderListCallbacks,
            SectionCallbacks.SlideShowCallbacks, SectionCallbacks.ImageWithTextCallbacks, SectionCallbacks.BannerWithButtonCallbacks,
            SectionCallbacks.KnowHowCallbacks, SectionCallbacks.BannerWithMultipleButtonsCallbacks, SectionCallbacks.BannerWithTextCallbacks,
            SectionCallbacks.ProductCallbacks, SectionCallbacks.CategoryCallbacks, SectionCallbacks.BrandCallbacks, VideoPlayerProvider {
        final List<String> names = new ArrayList<>();
        /**
         * Set by getPlayer so a test can inspect the player the section received.
         */
        ExoPlayer player;

        private void call(String name) {
            names.add(name);
        }

        public ExoPlayer getPlayer(String url) {
            call("getPlayer " + url);
            // A new player is built on every call and replaces the previous one.
            player = new ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build();
            return player;
        }

        public void setPageTitle(String title) { call("setPageTitle " + title); }
        public void onPageSortClick() { call("onPageSortClick"); }
        public void onFashionPageFilterClick() { call("onFashionPageFilterClick"); }
        public void onPageFilterClick() { call("onPageFilterClick"); }
        public void loadMoreOrders() { call("loadMoreOrders"); }
        public void openOrderOptions(View view, Order order) { call("openOrderOptions " + order.getReferenceNumber()); }
        public void openOrder(Order order) { call("openOrder " + order.getReferenceNumber()); }
        public void openSlide(ImageSlideShow slide) { call("openSlide " + slide.getLink()); }
        public void onImageWithTextClick(ImageWithText imageWithText) { call("onImageWithTextClick"); }
        public void onBannerButtonClick(BannerWithButton banner) { call("onBannerButtonClick"); }
        public void openKnowHow() { call("openKnowHow"); }
        public void onBannerFirstButtonClick(BannerWithMultipleButtons banner) { call("onBannerFirstButtonClick"); }
        public void onBannerSecondButtonClick(BannerWithMultipleButtons banner) { call("onBannerSecondButtonClick"); }
        public void onBannerWithTextClick(BannerWithText banner) { call("onBannerWithTextClick"); }
        public void openSort() { call("openSort"); }
        public void openFilters(ArrayList<FilterGroup> filters, HashMap<String, ArrayList<FilterSelectionItem>> selected) { call("openFilters"); }
        public void viewAll(JSONObject queryParams, JSONObject paginationParams) { call("viewAll"); }
        public void loadMore(String idPrefix) { call("loadMore " + idPrefix); }
        public void openBrand(Item item) { call("openBrand " + item.getId()); }
        public void toggleExpandCollapse(View view) { call("toggleExpandCollapse"); }
        public void addToCart(View view, Item item) { call("addToCart " + item.getId()); }
        public void removeFromCart(Item item) { call("removeFromCart " + item.getId()); }
        public void updateQuantityManually(Item item) { call("updateQuantityManually " + item.getId()); }
        public void changeVariant(Item item, Item variant) { call("changeVariant " + variant.getId()); }
        public void buyNow(Item item) { call("buyNow " + item.getId()); }
        public void share(Item item) { call("share " + item.getId()); }
        public void addToFavorites(Item item) { call("addToFavorites " + item.getId()); }
        public void removeFromFavorites(Item item) { call("removeFromFavorites " + item.getId()); }
        public void openProduct(Item item) { call("openProduct " + item.getId()); }
        public void openCategory(Category category) { call("openCategory " + category.getName()); }
        public void viewAllCategories() { call("viewAllCategories"); }
        public void openBrandPage(Brand brand) { call("openBrandPage " + brand.getName()); }
        public void viewAllBrands() { call("viewAllBrands"); }
    }
}
