/*
 * Robolectric tests that inflate data-binding layouts under the app theme and check what their
 * views show. Each test sets model objects or binding variables, flushes pending bindings, then
 * asserts on text, visibility, colours or paint flags. setUp installs a process-wide default
 * binding component built around OrderViewBindingAdapters, so it must run before any layout is
 * inflated. One test walks every layout in the generated mapper's internal lookup table; the
 * others each drive one binding class. The toolbar test instead launches a full activity against a
 * local stub server, whose base URL is passed in through a system property.
 */
package com.raltedor.platformapplication.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.DataBinderMapperImpl;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.bindings.AppDataBindingComponent;
import com.raltedor.platformapplication.bindings.CartRepository;
import com.raltedor.platformapplication.bindings.OrderViewBindingAdapters;
import com.raltedor.platformapplication.features.checkout.data.DeliveryDay;
import com.raltedor.platformapplication.features.checkout.data.DeliveryTime;
import com.raltedor.platformapplication.features.checkout.data.FashionCoupon;
import com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivity;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.presentation.account.viewmodel.ChangePasswordViewModel;
import com.raltedor.platformapplication.presentation.account.viewmodel.CustomerCardViewModel;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;
import com.raltedor.platformapplication.repository.db.room.entity.Notification;
import com.raltedor.platformapplication.repository.db.room.entity.WishListItem;
import com.raltedor.platformapplication.session.data.local.ImageLoader;
import com.raltedor.platformapplication.view.DialogHelper;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import stubs.server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * Themed wrapper around the test application, set in setUp, so layouts inflate under AppTheme
     * rather than the bare application context.
     */
    private Context context;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        context = new ContextThemeWrapper(app, R.style.AppTheme);
        // The default component is static and global: bindings inflated without an explicit
        // component get their adapter instance through it, so it has to be set before inflate is
        // first called.
        DataBindingUtil.setDefaultComponent(new AppDataBindingComponent(
                new OrderViewBindingAdapters(new ImageLoader(app), new Config(app), new DialogHelper(), new CartRepository())));
    }

    /**
     * Inflates with no parent and without attaching, so each binding stands alone. The generic
     * return lets callers assign straight to a concrete binding class; the unchecked cast fails
     * with ClassCastException at that assignment if the layout maps to a different class.
     */
    private <T extends ViewDataBinding> T inflate(int layout) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
    }

    /**
     * Casts without checking, so passing a view that is not a TextView fails the test with
     * ClassCastException.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void everyMapperLayoutInflatesToItsBinding() throws Exception {
        // Reads the generated mapper's private static table by reflection. Its keys are layout
        // resource ids, so the loop reaches every layout the mapper knows.
        Field lookup = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookup.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) lookup.get(null);
        // Pins the count at 202, so adding or removing a bound layout fails here until the number
        // is updated.
        assertEquals(202, layouts.size());
        for (int i = 0; i < layouts.size(); i++) {
            int layout = layouts.keyAt(i);
            // The resource entry name is passed as the message of each assertion, so a failure
            // names the layout that broke.
            String name = context.getResources().getResourceEntryName(layout);
            ViewDataBinding binding = inflate(layout);
            assertNotNull(name, binding);
            // getBinding on the root must return the same instance, which shows the binding was
            // tagged onto its root view during inflation.
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            // The mapper's tag lookup takes the form layout/<name>_0 and must map back to the same
            // id, so the tag table and the id table stay in step.
            assertEquals(name, layout, new DataBinderMapperImpl().getLayoutId("layout/" + name + "_0"));
        }
    }

    @Test
    public void notificationCardShowsTitleDateAndSeenState() {
        NotificationItemBinding binding = inflate(R.layout.view_holder_notification_cell_v2);
        Notification notification = new Notification();
        notification.title = "Order packed";
        notification.notificationType = "ORDER";
        // Epoch milliseconds. The test checks only the ending of the formatted time, so the exact
        // format and time zone are left open.
        notification.timestamp = 1_700_000_000_000L;
        notification.seen = true;
        binding.setNotification(notification);
        // Bindings apply changes lazily on the next frame. This call flushes them synchronously so
        // the assertions see the new values.
        binding.executePendingBindings();
        assertEquals("Order packed", text(binding.titleView));
        assertTrue(text(binding.timeView).endsWith("2023"));
        // The seen colour sits on the parent of containerLayout rather than on a bound view, so
        // the test walks up one level and expects a ColorDrawable there.
        View card = (View) binding.containerLayout.getParent();
        assertEquals(ContextCompat.getColor(context, R.color.lightGray), ((ColorDrawable) card.getBackground()).getColor());
    }

    @Test
    public void wishlistCellShowsPricesAndStock() {
        WishListItemBinding binding = inflate(R.layout.view_holder_fashion_wishlist_cell);
        WishListItem item = new WishListItem();
        item.name = "Shirt";
        item.mrp = 100.0;
        item.sellingPrice = 80.0;
        item.discount = 20.0;
        // Zero stock is the case that should disable addButton, while the price details stay
        // visible.
        item.stock = 0L;
        binding.setItem(item);
        binding.executePendingBindings();
        assertTrue(text(binding.sellingPriceText).contains("80"));
        // Strike-through is checked as a single bit of the paint flags, so other flags on the view
        // do not matter.
        assertTrue((binding.mrpText.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(View.VISIBLE, binding.mrpText.getVisibility());
        assertFalse(binding.addButton.isEnabled());
        assertEquals(View.VISIBLE, binding.detailsLayout.getVisibility());
    }

    @Test
    public void orderRowShowsReferenceAmountAndStatus() {
        OrderItemBinding binding = inflate(R.layout.view_holder_order_cell);
        Order order = new Order();
        order.referenceNumber = "1234";
        order.invoiceAmount = 250.0;
        order.status = Order.Status.PACKED;
        order.createdAt = "2024-01-05 10:30:00";
        binding.setOrder(order);
        binding.executePendingBindings();
        // The binding is expected to prefix the reference with "#" and to show the status as the
        // enum constant's name.
        assertEquals("#1234", text(binding.tvReferenceNumber));
        assertTrue(text(binding.tvAmount).contains("250"));
        assertEquals("PACKED", text(binding.tvStatus));
    }

    @Test
    public void couponRowShowsCodeAndAppliedState() {
        CouponDetailsBinding binding = inflate(R.layout.view_holder_fashion_coupon_cell);
        FashionCoupon coupon = new FashionCoupon();
        coupon.coupon = "SAVE10";
        coupon.expiryOn = "2030-01-31";
        binding.setCoupon(coupon);
        // isApplied is its own binding variable, so the applied label and icon come from the
        // caller, not from the coupon object.
        binding.setIsApplied(true);
        binding.executePendingBindings();
        assertEquals("SAVE10", text(binding.tvCouponCode));
        assertEquals("Applied", text(binding.tvApply));
        assertEquals(View.VISIBLE, binding.appliedIcon.getVisibility());
    }

    @Test
    public void deliveryRowsShowTheirSelection() {
        DeliveryDayItemBinding day = inflate(R.layout.view_holder_delivery_date);
        DeliveryDay deliveryDay = new DeliveryDay();
        deliveryDay.day = "Mon";
        deliveryDay.date = "5";
        deliveryDay.month = "JAN";
        day.setDay(deliveryDay);
        day.setIsSelected(true);
        day.executePendingBindings();
        // Checks only that some day name is shown, not which one.
        assertTrue(text(day.tvDayName).length() > 0);
        DeliveryTimeBinding time = inflate(R.layout.view_holder_fashion_time_slot);
        DeliveryTime deliveryTime = new DeliveryTime();
        deliveryTime.slotType = DeliveryTime.Type.ASAP;
        deliveryTime.text = "Within 2 hours";
        time.setDeliveryTime(deliveryTime);
        time.setIsSelected(true);
        time.executePendingBindings();
        assertEquals("Within 2 hours", text(time.deliveryTimeText));
        // Selection drives the check box's checked state.
        assertTrue(time.checkBox.isChecked());
    }

    @Test
    public void stickyHeaderHidesItsActionOnlyWhenHidden() {
        StickyTextBinding binding = inflate(R.layout.view_holder_pharma_collection_header);
        // Hidden maps to INVISIBLE, not GONE, so the header keeps its space. The second pass
        // checks that the binding also restores VISIBLE.
        binding.setHidden(true);
        binding.executePendingBindings();
        assertEquals(View.INVISIBLE, binding.actionText.getVisibility());
        binding.setHidden(false);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.actionText.getVisibility());
    }

    @Test
    public void contactInputSwitchesToEmail() {
        // Email mode swaps the hint to the email string and removes the country code picker from
        // layout with GONE.
        ContactInputBinding binding = inflate(R.layout.forgot_password_v1);
        binding.setIsEmail(true);
        binding.executePendingBindings();
        assertEquals(context.getString(R.string.email_id), binding.inputEditText.getHint().toString());
        assertEquals(View.GONE, binding.countryCodePicker.getVisibility());
    }

    @Test
    public void dynamicPageShowsTheFashionHeaderInFashionMode() {
        // Both headers are included layouts, reached through the roots of their own nested
        // bindings; fashion mode shows one and removes the other.
        DynamicPageBinding binding = inflate(R.layout.dynamic_page_fragment);
        binding.setFashionMode(true);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.dynamicFashionHeader.getRoot().getVisibility());
        assertEquals(View.GONE, binding.headerLayoutV1.getRoot().getVisibility());
    }

    @Test
    public void customerCardShowsTheSignedInCustomer() {
        CustomerCardBinding binding = inflate(R.layout.my_account_page_v2);
        Customer asha = new Customer();
        asha.name = "Asha";
        asha.phone = "9876543210";
        // The customer is already held by the MutableLiveData before bindings execute. The view
        // model's second argument is null here.
        binding.setViewModel(new CustomerCardViewModel(new MutableLiveData<>(asha), null));
        binding.executePendingBindings();
        assertEquals("Asha", text(binding.nameText));
        assertEquals("9876543210", text(binding.numberText));
        assertEquals(View.VISIBLE, binding.secondOptionText.getVisibility());
    }

    @Test
    public void changePasswordFormShowsAndTakesThePasswords() {
        ChangePasswordBinding2 binding = inflate(R.layout.change_password_v2);
        // Two-way binding: the old password flows from the view model into the field on flush.
        // Setting the new password field's text writes back into the LiveData at once, with no
        // flush needed.
        ChangePasswordViewModel form = new ChangePasswordViewModel(null, context);
        form.oldPassword.setValue("secret123");
        binding.setViewModel(form);
        binding.executePendingBindings();
        assertEquals("secret123", binding.oldPasswordEditText.getText().toString());
        binding.newPasswordEditText.setText("better456");
        assertEquals("better456", form.newPassword.getValue());
    }

    @Test
    public void toolbarShowsThePageTitle() throws Exception {
        // Port 0 lets the system pick a free port; the real port is then read back from the
        // server's bound address.
        HttpServer server = ShopServer.start(0);
        // Set before the activity is built, so it is in place during setup. The finally block
        // stops the server and clears the property even when an assertion fails, so later tests do
        // not inherit either.
        System.setProperty("shop.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            SinglePageActivity activity = Robolectric.buildActivity(SinglePageActivity.class).setup().get();
            // The toolbar binding is fetched from the activity's own view rather than inflated, so
            // the test checks the binding the activity itself updates.
            HeaderBindingBase toolbar = DataBindingUtil.getBinding(activity.findViewById(R.id.toolbar_layout));
            // With true as the second argument, the test expects both the title and the location
            // icon to be visible after the flush.
            activity.setCurrentTitle("Fresh Fruits", true);
            toolbar.executePendingBindings();
            assertEquals("Fresh Fruits", text(toolbar.titleText));
            assertEquals(View.VISIBLE, toolbar.titleText.getVisibility());
            assertEquals(View.VISIBLE, toolbar.currentLocationIcon.getVisibility());
        } finally {
            server.stop(0);
            System.clearProperty("shop.server.url");
        }
    }
}
