/*
 * Robolectric tests that call OrderViewBindingAdapters methods directly on plain views, with no
 * layout inflated, and then check the text, colours, paint flags and drawables left behind. setUp
 * pins the default time zone so date output is repeatable. tearDown restores that zone and clears
 * the variant.arabic property. The arabic helper switches a test into that variant partway
 * through, so the assertions before and after the call cover both behaviours of the same adapter.
 */
package com.raltedor.platformapplication.bindings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.features.checkout.data.DeliveryDay;
import com.raltedor.platformapplication.features.checkout.data.DeliveryTime;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.repository.db.room.entity.WishListItem;
import com.raltedor.platformapplication.session.data.local.ImageLoader;
import com.raltedor.platformapplication.view.DialogHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class OrderViewBindingAdaptersTest {

    private Application app;
    private OrderViewBindingAdapters adapters;
    /**
     * One reusable TextView. Several assertions rely on it keeping its previous text or colour
     * when an adapter is given null.
     */
    private TextView text;
    /**
     * The default zone is saved before the override so tearDown can put it back. The time zone is
     * JVM-wide and would otherwise leak into later tests.
     */
    private TimeZone zone;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        adapters = new OrderViewBindingAdapters(new ImageLoader(app), new Config(app), new DialogHelper(), new CartRepository());
        text = new TextView(app);
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
    }

    @After
    public void tearDown() {
        System.clearProperty("variant.arabic");
        TimeZone.setDefault(zone);
    }

    /**
     * Turns on the variant through a system property and stores the language in the session
     * preferences. commit writes synchronously, so the very next adapter call already sees the
     * language that picks the currency label.
     */
    private void arabic(String language) {
        System.setProperty("variant.arabic", "true");
        app.getSharedPreferences("session", Context.MODE_PRIVATE).edit().putString("language", language).commit();
    }

    @Test
    public void amountsShowWithTheCurrency() {
        adapters.setAmountText(text, 1234.5);
        // Two decimals with digit grouping after the currency symbol: 1234.5 becomes 1,234.50.
        assertEquals("\u20b9 1,234.50", text.getText().toString());
        // A null amount leaves the previous text in place rather than clearing it.
        adapters.setAmountText(text, null);
        assertEquals("\u20b9 1,234.50", text.getText().toString());

        adapters.setBoldPrice(text, 99.0);
        assertEquals("\u20b9 99.00", text.getText().toString());
        // setBoldPrice sets styled text, so getText is a SpannedString whose first StyleSpan
        // carries the bold style.
        StyleSpan[] bold = ((SpannedString) text.getText()).getSpans(0, text.length(), StyleSpan.class);
        assertEquals(Typeface.BOLD, bold[0].getStyle());

        arabic("en");
        // In the variant the currency label moves after the number, and the stored language
        // decides which label is used.
        adapters.setAmountText(text, 12.0);
        assertEquals("12.00 SAR", text.getText().toString());
        arabic("ar");
        adapters.setAmountText(text, 12.0);
        assertEquals("12.00 \u0631.\u0633.", text.getText().toString());
    }

    @Test
    public void wishlistDiscountAndStrikeThrough() {
        WishListItem item = new WishListItem();
        item.mrp = 80.0;
        item.sellingPrice = 60.0;
        // The percentage is worked out from mrp and selling price: (80 - 60) / 80 gives 25%.
        adapters.setWishDiscount(text, item);
        assertEquals("(25% off)", text.getText().toString());

        adapters.setStrikethrough(text, false);
        assertEquals(0, text.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        adapters.setStrikethrough(text, true);
        assertTrue((text.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        arabic("en");
        TextView mrp = new TextView(app);
        // In the variant the strike-through comes from a background drawable instead of the paint
        // flag. A new view is used so it starts with no flags set and the zero check means
        // something.
        adapters.setStrikethrough(mrp, true);
        assertEquals(0, mrp.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        assertEquals(R.drawable.strikethrough_horizontal, shadowOf(mrp.getBackground()).getCreatedFromResId());
    }

    @Test
    public void orderCellShowsDateSlotAndStatus() {
        Order order = new Order();
        order.createdAt = "2024-03-05 09:00:00";
        order.preferredDate = "2024-03-06";
        order.slot = new Order.Slot();
        order.slot.startTime = "04:30:00";
        order.slot.endTime = "06:30:00";
        // Stored times are UTC and shown in the device's zone (UTC+5:30 here).
        adapters.setOrderDateTime(text, order);
        // The stored 09:00 is shifted by five and a half hours and shown in 12-hour form as 02:30
        // PM.
        assertEquals("05 Mar 2024 02:30 PM", text.getText().toString());
        adapters.setOrderInfo(text, order);
        assertEquals("Preferred date: 06 Mar 2024", text.getText().toString());
        adapters.setOrderExtraInfo(text, order);
        // Slot times get the same shift: 04:30 becomes 10:00 AM and 06:30 becomes 12:00 PM.
        assertEquals("Preferred slot: 10:00 AM - 12:00 PM", text.getText().toString());

        adapters.setStatusAppearance(text, Order.Status.CANCELLED);
        assertEquals(ContextCompat.getColor(app, R.color.cancelled), text.getCurrentTextColor());
        // A null status keeps the last colour.
        adapters.setStatusAppearance(text, null);
        assertEquals(ContextCompat.getColor(app, R.color.cancelled), text.getCurrentTextColor());

        adapters.setStatusStyle(text, Order.Status.COMPLETED);
        // Outside the variant the status is styled with a background drawable; inside it, the same
        // status is shown through text colour.
        assertEquals(R.drawable.transaction_status_completed_background, shadowOf(text.getBackground()).getCreatedFromResId());
        arabic("en");
        adapters.setStatusStyle(text, Order.Status.COMPLETED);
        assertEquals(ContextCompat.getColor(app, R.color.green), text.getCurrentTextColor());
    }

    @Test
    public void deliveryDayAndTimeLabels() {
        DeliveryDay day = new DeliveryDay();
        day.date = "5";
        day.month = "MAR";
        day.day = "Tue";
        adapters.setDeliveryDayText(text, day);
        // The day number is zero-padded and the upper-case month is shown in title case, so 5 and
        // MAR become 05 Mar.
        assertEquals("05 Mar", text.getText().toString());
        adapters.setDayName(text, day);
        assertEquals("Tue", text.getText().toString());

        DeliveryTime slot = new DeliveryTime();
        slot.slotType = DeliveryTime.Type.SLOT;
        slot.startTime = "2024-03-05 00:05:00";
        slot.endTime = "2024-03-05 12:30:00";
        // Only the time part of each string is used. 00:05 stays as 00:05 AM, so midnight is not
        // turned into 12, while 17:00 becomes 05:00 PM.
        adapters.setDeliveryTimeLabel(text, slot);
        assertEquals("00:05 AM - 12:30 PM", text.getText().toString());
        slot.endTime = "2024-03-05 17:00:00";
        adapters.setDeliveryTimeLabel(text, slot);
        assertEquals("00:05 AM - 05:00 PM", text.getText().toString());

        // ASAP slots ignore the times and show their text unchanged.
        slot.slotType = DeliveryTime.Type.ASAP;
        slot.text = "In 90 minutes";
        adapters.setDeliveryTimeLabel(text, slot);
        assertEquals("In 90 minutes", text.getText().toString());
    }

    @Test
    public void countersAndBadges() {
        adapters.setIntegerText(text, 7);
        assertEquals("7", text.getText().toString());
        // Null leaves the last number shown.
        adapters.setIntegerText(text, null);
        assertEquals("7", text.getText().toString());
        adapters.setProductsCount(text, 3);
        assertEquals("3 products", text.getText().toString());
        // Zero gets its own wording instead of "0 products".
        adapters.setProductsCount(text, 0);
        assertEquals("No products", text.getText().toString());

        Button add = new Button(app);
        adapters.setViewActive(add, false);
        assertFalse(add.isEnabled());
        adapters.setViewActive(add, true);
        assertTrue(add.isEnabled());
        // Enabling the view again is also expected to restore full opacity, not just the enabled
        // flag.
        assertEquals(1f, add.getAlpha(), 0f);
    }

    @Test
    public void imagesLoadWithPlaceholdersAndRatio() {
        // The ratio needs a laid-out width, so the image is placed in a real activity at 300 by
        // 100, and the main looper is idled so layout runs.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView image = new ImageView(activity);
        activity.setContentView(image, new ViewGroup.LayoutParams(300, 100));
        shadowOf(Looper.getMainLooper()).idle();
        // The URL points at a local port that serves nothing, so the placeholder stays in place.
        adapters.loadImageWithAspectRatio(image, "http://127.0.0.1:1/none.png", 1.5f);
        assertEquals(R.drawable.ic_placeholder_generic, shadowOf(image.getDrawable()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Once the looper is idled, the height is recomputed from the width and the ratio: 300 /
        // 1.5 = 200.
        assertEquals(200, image.getLayoutParams().height);

        ImageView icon = new ImageView(app);
        // With no URL, the notification type alone picks a bundled icon.
        adapters.loadNotificationIcon(icon, null, "ORDER");
        assertEquals(R.drawable.order_notification, shadowOf(icon.getDrawable()).getCreatedFromResId());

        ImageView card = new ImageView(app);
        // A null brand leaves the image empty.
        adapters.setCardBrandIcon(card, null);
        assertNull(card.getDrawable());
        adapters.setCardBrandIcon(card, "VISA");
        assertEquals(R.drawable.visa, shadowOf(card.getDrawable()).getCreatedFromResId());
    }
}
