/*
 * Binds order, cart, checkout, product and category data onto Android views: each public method
 * takes a target view plus the values to show, and sets text, spans, images, visibility or
 * listeners on it. An instance holds four collaborators passed to the constructor. The session
 * supplies the current language, Config supplies currency, theme flags and payment switches, and
 * the CartRepository receives activate and deactivate calls and is handed to the variant spinner
 * adapter. Many methods branch first on AppConfig.isArabicVariant() and then on Config theme
 * flags, so the same binding can yield different text, colours or visibility per build. Price
 * methods share getCurrencySymbol and DateUtils formatting. Date methods build SimpleDateFormat
 * objects per call in the session language's locale, and the time-slot methods share
 * formatTimeSlot12h.
 */
package com.raltedor.platformapplication.bindings;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.synnapps.carouselview.CarouselView;
import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.FashionSubcategoryUnderSubcategoryCellBindingModel_;
import com.raltedor.platformapplication.SubCategoryListingCellBindingModel_;
import com.raltedor.platformapplication.VariantCellBindingModel_;
import com.raltedor.platformapplication.base.configurations.AppConfig;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.base.configurations.ZSLocale;
import com.raltedor.platformapplication.features.account.ui.LanguageSettings;
import com.raltedor.platformapplication.features.address.data.Address;
import com.raltedor.platformapplication.features.category.ui.CategoryPage;
import com.raltedor.platformapplication.features.checkout.data.ConsultationType;
import com.raltedor.platformapplication.features.checkout.data.DeliveryDay;
import com.raltedor.platformapplication.features.checkout.data.DeliveryTime;
import com.raltedor.platformapplication.features.checkout.data.FashionCoupon;
import com.raltedor.platformapplication.features.checkout.viewmodel.CheckoutSmeViewModel;
import com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivity;
import com.raltedor.platformapplication.features.order.data.DeliveryType;
import com.raltedor.platformapplication.features.order.data.MOrder;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.order.data.OrderItem;
import com.raltedor.platformapplication.features.payment.data.PaymentDetail;
import com.raltedor.platformapplication.features.payment.data.PaymentType;
import com.raltedor.platformapplication.features.widget.productcollection.ui.DropDownSpinnerAdapter;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.features.widget.productdetail.data.MItem;
import com.raltedor.platformapplication.features.widget.productdetail.ui.ImageViewerActivity;
import com.raltedor.platformapplication.listeners.ProductStatus;
import com.raltedor.platformapplication.listeners.SearchQueryListener;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;
import com.raltedor.platformapplication.repository.db.room.entity.Category;
import com.raltedor.platformapplication.repository.db.room.entity.PickupLocation;
import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;
import com.raltedor.platformapplication.repository.db.room.entity.WishListItem;
import com.raltedor.platformapplication.session.data.local.ImageLoader;
import com.raltedor.platformapplication.view.DialogHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderViewBindingAdapters {

    /**
     * Source of the user's language: each date format below builds its Locale from
     * session.getLanguage().getCode(), and getCurrencySymbol and the language gravity and padding
     * methods compare against it.
     */
    private ImageLoader session;
    /**
     * Read on every call rather than copied into fields, so currency and theme flags are taken as
     * they stand at bind time.
     */
    private Config config;
    private DialogHelper dialogHelper;
    /**
     * Receives activate and deactivate calls from setViewActive and is passed into each
     * DropDownSpinnerAdapter that setupVariantSpinner builds.
     */
    private CartRepository visibilityHelper;

    /**
     * Stores the collaborators as given with no null checks, so a null one only surfaces when a
     * method that reads it runs.
     */
    public OrderViewBindingAdapters(ImageLoader session, Config config, DialogHelper dialogHelper, CartRepository visibilityHelper) {
        this.session = session;
        this.config = config;
        this.dialogHelper = dialogHelper;
        this.visibilityHelper = visibilityHelper;
    }

    /**
     * Used by setupImageCarousel for the single page shown when an item has no images; position is
     * not read, and the empty URL goes to loadImage, whose placeholder and error drawable is the
     * generic placeholder.
     */
    private void loadImageFitCenter(int position, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        loadImage(imageView, "");
    }

    // In the Arabic variant the rupee sign is shown as the riyal label of the current language.
    private String getCurrencySymbol(Context context) {
        // Outside the Arabic variant the configured currency is returned unchanged.
        if (!AppConfig.isArabicVariant()) {
            return config.getCURRENCY();
        } else {
            String currencySymbol = config.getCURRENCY();

            // The match ignores case, and any currency other than the rupee sign is returned as
            // configured even in the Arabic variant; the context argument is not read.
            if (currencySymbol.equalsIgnoreCase("\u20b9")) {
                if (session.getLanguage() == LanguageSettings.Language.en) {
                    currencySymbol = "SAR";
                } else {
                    currencySymbol = "\u0631.\u0633.";
                }
                return currencySymbol;
            }
            return currencySymbol;
        }
    }

    /**
     * Reads the hour from characters 11–12 and the minutes from 14–15, so the input must be laid
     * out like yyyy-MM-dd HH:mm:ss; a shorter string throws StringIndexOutOfBoundsException and
     * non-digits throw NumberFormatException.
     */
    private String formatTimeSlot12h(Context context, String time) {

        int hrs = Integer.valueOf(time.substring(11, 13));
        int min = Integer.valueOf(time.substring(14, 16));

        // Hours above 12 lose 12, so hour 14 becomes 2; hours 0 through 12 are kept as they are,
        // so hour 0 is printed through the two-digit format as 0 with the am string.
        String hrs12FormatString = ResourceUtils.getFormattedString(context, R.string.numbers_int_two_digits, hrs > 12 ? hrs - 12 : hrs);
        String mins = ResourceUtils.getFormattedString(context, R.string.numbers_int_two_digits, min);

        if (hrs == 12) hrs12FormatString = ResourceUtils.getFormattedString(context, R.string.numbers_int_two_digits, 12);

        // Hours of 12 and above take the pm string, so 12:30 gives 12 and 30 with pm, and 14:05
        // gives 2 and 05 with pm, each number passed through numbers_int_two_digits.
        return new StringBuilder().append(hrs12FormatString).append(":").append(mins).append(" ").append(ResourceUtils.getString(context, hrs >= 12 ? R.string.pm : R.string.am)).toString();
    }

    /**
     * Carousel image callback; setupImageCarousel sets the page count to the list size, so the
     * positions the carousel asks for fall within the list.
     */
    private void loadImageFromList(ArrayList resources, int position, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        loadImage(imageView, (String) resources.get(position));
    }

    /**
     * ASAP slots show a fixed label chosen by consultation type: a null type and PRESCRIPTION both
     * give the 180-minute label, TELECONSULTATION the 240-minute one, and NEITHER the slot's own
     * text. A type outside these three leaves the view's text unchanged. Scheduled slots print
     * start and end through formatTimeSlot12h joined by " - ", so both times must be full
     * timestamps.
     */
    @SuppressLint("SetTextI18n")
    public void setDeliveryTimeText(TextView textView, DeliveryTime deliveryTime, CheckoutSmeViewModel checkoutSmeViewModel) {
        Context context = textView.getContext();
        String formattedTime;
        DeliveryTime.Type type = deliveryTime.getSlotType();
        String startHrsAndMins = deliveryTime.getStartTime();
        String endHrsAndMins = deliveryTime.getEndTime();

        if (type == DeliveryTime.Type.ASAP) {
            if (checkoutSmeViewModel.getConsultationType() != null) {
                if (checkoutSmeViewModel.getConsultationType() == ConsultationType.PRESCRIPTION) {
                    formattedTime = "Within 180 min.";
                    textView.setText(formattedTime);
                } else if (checkoutSmeViewModel.getConsultationType() == ConsultationType.TELECONSULTATION) {
                    formattedTime = "Within 240 min.";
                    textView.setText(formattedTime);
                } else if (checkoutSmeViewModel.getConsultationType() == ConsultationType.NEITHER_PRESCRIPTION_NOR_TELECONSULTATION) {
                    textView.setText(deliveryTime.getText());
                }
            } else {
                formattedTime = "Within 180 min.";
                textView.setText(formattedTime);
            }
        } else {
            String formattedStartTime = formatTimeSlot12h(context, startHrsAndMins);
            String formattedEndTime = formatTimeSlot12h(context, endHrsAndMins);
            formattedTime = formattedStartTime + " - " + formattedEndTime;
            textView.setText(formattedTime);
        }
    }

    public void setYoutubeAspectLayout(ConstraintLayout constraintLayout, String videoUrl) {
        // Only layouts whose URL contains the youtube_dot_com string are resized; any other URL
        // leaves the height as set in XML.
        if (!videoUrl.contains(constraintLayout.getContext().getString(R.string.youtube_dot_com))) return;
        constraintLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // runs once after layout, when the width is known
                constraintLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams layoutParams = constraintLayout.getLayoutParams();
                // The height is 0.56 of the measured width, truncated by the int cast: a 1000 px
                // wide layout becomes 560 px tall.
                layoutParams.height = (int) (constraintLayout.getWidth() * 0.56);
                constraintLayout.setLayoutParams(layoutParams);
            }
        });
    }

    public void setCouponDescription(TextView couponDescription, FashionCoupon fashionCoupon) {
        // A null or empty description returns early and leaves whatever text the view already had.
        if (fashionCoupon.getDescription() == null || fashionCoupon.getDescription().isEmpty())
            return;
        // The HTML is flattened to plain text with FROM_HTML_MODE_COMPACT, and newlines are then
        // removed so paragraphs run together on one line.
        couponDescription.setText(Html.fromHtml(fashionCoupon.getDescription(), Html.FROM_HTML_MODE_COMPACT).toString().replace("\n", ""));

    }

    /**
     * Starts playback and sets volume 0 straight after, so the video begins muted; setVolumeIcon
     * reads this volume to pick its icon, and the controller hides after 2000 ms without
     * interaction.
     */
    public void setupPlayer(PlayerView playerView, ExoPlayer player) {
        playerView.setPlayer(player);
        player.play();
        player.setVolume(0f);
        playerView.setControllerShowTimeoutMs(2000);
    }

    public void setDiscountPercentOff(TextView textview, Item item) {
        int discountPercentage = 0;
        if (item.getDiscount() > 0)
            discountPercentage = (int) ((item.getDiscount() / item.getMrp()) * 100);
        // INVISIBLE rather than GONE keeps the label's space in the layout when there is no
        // discount; the text is still set to the zero percentage.
        textview.setVisibility(discountPercentage > 0 ? View.VISIBLE : View.INVISIBLE);
        textview.setText(ResourceUtils.getFormattedString(textview.getContext(), R.string.perc_off, discountPercentage));
    }


    public void setViewActive(View view, boolean active) {
        // Both states are delegated to the CartRepository field; this method adds no visibility
        // logic of its own.
        if (active) visibilityHelper.activate(view);
        else visibilityHelper.deactivate(view);
    }

    public void setModelsIfNotNull(EpoxyRecyclerView listView, List items) {
        // A null list leaves the models already shown; nested scrolling is turned off only when
        // models are set, so the list scrolls with its parent container.
        if (items != null) {
            listView.setModels(items);
            listView.setNestedScrollingEnabled(false);
        }
    }

    public void setVisibleOrGone(View view, boolean visibleOrGone) {
        if (visibleOrGone) view.setVisibility(View.VISIBLE);
        else view.setVisibility(View.GONE);
    }

    /**
     * hide takes precedence over any discount. Otherwise the percentage is computed as in
     * setDiscountPercentOff, the view is GONE rather than INVISIBLE at zero, and the text is
     * wrapped in parentheses.
     */
    public void setCartItemDiscount(TextView textview, CartItem cartItem, boolean hide) {
        int discountPercentage;
        if (hide) {
            textview.setVisibility(View.GONE);
        } else {
            discountPercentage = 0;
            if (cartItem.getDiscount() > 0)
                discountPercentage = (int) ((cartItem.getDiscount() / cartItem.getMrp()) * 100);
            textview.setVisibility(discountPercentage > 0 ? View.VISIBLE : View.GONE);
            textview.setText("(" + ResourceUtils.getFormattedString(textview.getContext(), R.string.perc_off, discountPercentage) + ")");
        }

    }

    /**
     * The early returns run in order, and each hides the button: Arabic variant, online payment
     * disabled, then a COMPLETED order or a pending amount of 0. Only an order that passes all
     * three reaches the transaction switch.
     */
    public void setPayNowVisibility(TextView payNowBtn, PaymentDetail.TransactionStatus transactionStatus, Order order) {
        if (AppConfig.isArabicVariant()) {
            payNowBtn.setVisibility(View.GONE);
            return;
        }
        if (!config.isOnlinePaymentEnabled()) {
            payNowBtn.setVisibility(View.GONE);
            return;
        }
        if (order.getStatus() == Order.Status.COMPLETED || order.getPendingAmount() == 0) {
            payNowBtn.setVisibility(View.GONE);
            return;
        }

        // PENDING and FAILED show the button with the rounded drawable, while COMPLETED and REFUND
        // hide it; a status not listed here leaves visibility as it was.
        switch (transactionStatus) {
            case COMPLETED:
                payNowBtn.setVisibility(View.GONE);
                break;
            case PENDING:
            case FAILED:
                payNowBtn.setVisibility(View.VISIBLE);
                payNowBtn.setBackgroundResource(R.drawable.rounded_paynow_button);
                break;
            case REFUND:
                payNowBtn.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Unlike setCartItemDiscount, the label becomes VISIBLE when the percentage is positive and
     * hide is true; in every other case it is GONE, and the text is set either way.
     */
    public void setItemDiscountLabel(TextView textView, Item item, boolean hide) {
        int discountPercentage = 0;
        if (item.getDiscount() > 0)
            discountPercentage = (int) ((item.getDiscount() / item.getMrp()) * 100);
        if (discountPercentage > 0 && hide) textView.setVisibility(View.VISIBLE);
        else
            textView.setVisibility(View.GONE);
        textView.setText("(" + ResourceUtils.getFormattedString(textView.getContext(), R.string.perc_off, discountPercentage) + ")");
    }

    /**
     * override(20) makes Glide decode the image at a 20 by 20 pixel target regardless of the
     * view's size; the generic placeholder covers both loading and failure.
     */
    public void loadImageWithPlaceholder(ImageView view, String sourceUrl) {
        Glide.with(view.getContext())
                .load(sourceUrl)
                .override(20)
                .apply(new RequestOptions().placeholder(R.drawable.ic_placeholder_generic)
                        .error(R.drawable.ic_placeholder_generic))
                .into(view);
    }

    /**
     * Sets the height to 10 px only when isExpanded is true; a call with false leaves the current
     * height untouched.
     */
    public void setHeightCollapse(View view, boolean isExpanded) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (isExpanded) {
            params.height = 10;
            view.setLayoutParams(params);
        }
    }

    /**
     * Shared loader for several bindings; the generic placeholder shows while loading and stays if
     * the request fails.
     */
    public void loadImage(ImageView view, String sourceUrl) {
        Glide.with(view.getContext())
                .load(sourceUrl)
                .apply(new RequestOptions().placeholder(R.drawable.ic_placeholder_generic)
                        .error(R.drawable.ic_placeholder_generic))
                .into(view);
    }

    /**
     * The count is appended as a raw int, so 3 yields the heading followed by " (3)" without going
     * through the numbers format resources used elsewhere.
     */
    public void setWishlistCount(TextView textView, int count) {
        textView.setText(ResourceUtils.getString(textView.getContext(), R.string.wishlist_heading) + " (" + count + ")");
    }

    public void loadImageWithAspectRatio(ImageView view, String sourceUrl, Float aspectRatio) {
        Glide.with(view.getContext()).load(sourceUrl).apply(new RequestOptions().placeholder(R.drawable.ic_placeholder_generic).error(R.drawable.ic_placeholder_generic)).into(view);

        // The height is set from the width on the next animation frame, after layout has given the
        // view a width: a 300 px wide view with ratio 1.5 becomes 200 px tall. A null ratio keeps
        // the layout's own height.
        if (aspectRatio != null) {
            view.postOnAnimation(
                    () -> {
                        ViewGroup.LayoutParams adjustedLayoutParams = view.getLayoutParams();
                        adjustedLayoutParams.height = (int) (view.getWidth() / aspectRatio);
                        view.setLayoutParams(adjustedLayoutParams);
                    }
            );

        }
    }

    public void setImageResourceId(ImageView view, int resourceId) {
        view.setImageResource(resourceId);
    }

    /**
     * The notification type picks one drawable that serves as both placeholder and error, so a
     * failed load still shows an icon for its type. Matching is case-sensitive, and type must not
     * be null because equals is called on it.
     */
    public void loadNotificationIcon(ImageView view, String url, String type) {
        int resourceId = 0;
        if (type.equals("PROMOTION")) {
            resourceId = R.drawable.promotion_notification;
        } else if (type.equals("ORDER")) {
            resourceId = R.drawable.order_notification;
        } else {
            resourceId = R.drawable.ic_placeholder_generic;
        }
        Glide.with(view.getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(resourceId)
                        .error(resourceId))
                .into(view);
    }

    /**
     * Only "payment-failure" outside the Arabic variant gets a failure icon; every other status,
     * and every status in the Arabic variant, gets a success icon. The fashion theme swaps in its
     * own pair.
     */
    public void setPaymentStatusIcon(ImageView paymentStatusIcon, String paymentStatus) {

        if (!AppConfig.isArabicVariant() && paymentStatus.equals("payment-failure")) {
            int resourceId = config.isFashionTheme() ? R.drawable.ic_order_placed_failed_fashion : R.drawable.payment_failed;
            setImageResourceId(paymentStatusIcon, resourceId);
        } else {
            int resourceId = config.isFashionTheme() ? R.drawable.ic_order_placed_success_fashion : R.drawable.payment_success;
            setImageResourceId(paymentStatusIcon, resourceId);
        }

    }

    /**
     * The adapter receives the full variant list and the id of MItem's selected variant, and the
     * listener reports choices to productStatus with the parent item and the chosen variant.
     */
    public void setupVariantSpinner(Spinner spinner, Item item, ProductStatus productStatus) {
        final long selectedId = MItem.getSelectedVariantForItem(item).getId();
        final List<Item> variants = item.getVariants();
        spinner.setVisibility(View.VISIBLE);
        spinner.setAdapter(new DropDownSpinnerAdapter(spinner.getContext(), item.getVariants(), selectedId, visibilityHelper));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 is ignored and position p maps to variants.get(p - 1), so position 2
                // selects the second variant in the list.
                if (position == 0) return;

                Item selected = variants.get(position - 1);
                productStatus.onVariantSelected(item, selected);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // With fewer than two variants the spinner becomes INVISIBLE and keeps its space; the
        // adapter and listener are still installed, and the VISIBLE set earlier is overridden
        // here.
        if (item.getVariants().size() < 2) {
            spinner.setVisibility(View.INVISIBLE);
        } else {
            spinner.setVisibility(View.VISIBLE);

        }
    }

    /**
     * No placeholder or error drawable is given, unlike the other loaders in this class.
     */
    public void loadImageNoPlaceholder(ImageView view, String sourceUrl) {
        Glide.with(view.getContext()).load(sourceUrl).into(view);
    }

    public String concatStrings(Context context, String s1, String s2) {
        // The separator and order of the two strings come from the string_concat format resource,
        // so locales can reorder them.
        return ResourceUtils.getFormattedString(context, R.string.string_concat, s1, s2);
    }

    public void setDateText(TextView tv, Long date) {
        // date is epoch milliseconds formatted as two-digit day, short month name and four-digit
        // year in the session language, using the device's default time zone.
        SimpleDateFormat dateFormatLocalized = new SimpleDateFormat("dd MMM yyyy", new Locale(session.getLanguage().getCode()));
        tv.setText(dateFormatLocalized.format(new Date(date)));
    }

    public void setTextWithCount(TextView view, String text, Integer count) {
        if (count != null) {
            String countString = ResourceUtils.getFormattedString(view.getContext(), R.string.numbers_int, count);
            Spannable lableText =
                    new SpannableString(text + " (" + countString + ")");
            // The colour span starts at text.length(), so it covers the space, brackets and count.
            // For text "Items" it runs from index 5 to the end.
            lableText.setSpan(new ForegroundColorSpan(view.getContext().getResources().getColor(R.color.theme_color_default)), text.length(), lableText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            view.setText(lableText);
        } else {
            view.setText(text);
        }
    }

    public void setCapitalizedText(TextView view, String text) {
        // Upper-cases the first character and lower-cases the rest, so "fRESH fruit" becomes
        // "Fresh fruit". The text needs at least one character, since substring(0, 1) throws on an
        // empty string.
        view.setText(text.substring(0, 1).toUpperCase() + text.substring(1).toLowerCase());
    }

    public void setSearchAction(EditText editText, SearchQueryListener onSubmitListener) {
        // Same as bindSearchSubmit with clearText true, so the box is emptied after each submitted
        // query.
        bindSearchSubmit(editText, onSubmitListener, true);
    }

    public void setupImageCarousel(CarouselView view, Item item) {
        // Casts the view's context to SinglePageActivity, so the carousel must be inflated with
        // that activity as its context or a ClassCastException occurs.
        final SinglePageActivity activity = (SinglePageActivity) view.getContext();
        ArrayList imageUrls = item.getImages();

        // The page indicator shows only with two or more images; a single image page has nothing
        // to indicate.
        if (imageUrls.size() < 2) {
            view.setIndicatorVisibility(View.GONE);
        } else {
            view.setIndicatorVisibility(View.VISIBLE);
        }
        if (imageUrls.size() > 0) {
            view.setImageListener((position, imageView) -> loadImageFromList(imageUrls, position, imageView));
            // A tap on any page opens the image viewer with the item's full image list; the tapped
            // position is not passed along.
            view.setImageClickListener(position -> {

                activity.showToolbarOnly(true, false);
                activity.navigateTo(ImageViewerActivity.newInstance(item.getImages()), "imageViewer", true);
            });
            view.setPageCount(imageUrls.size());
        } else {
            // With no images one page is still shown, through loadImageFitCenter, so the carousel
            // does not render empty.
            view.setIndicatorVisibility(View.GONE);
            view.setImageListener((position, imageView) -> loadImageFitCenter(position, imageView));
            view.setPageCount(1);
        }
    }

    public void setSavingsText(TextView view, Double savings) {
        // Label and amount are joined by one space; the amount goes through the numbers_double
        // format resource.
        view.setText(ResourceUtils.getString(view.getContext(), R.string.you_save)
                + " " + ResourceUtils.getFormattedString(view.getContext(), R.string.numbers_double, savings));
    }

    /**
     * Installs two submit paths on the same EditText. A hardware Enter key-down posts the submit
     * and consumes the event. An IME editor action submits at once.
     */
    public void bindSearchSubmit(EditText editText, SearchQueryListener onSubmitListener, boolean clearText) {
        View.OnKeyListener keyListener = (v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                // The query is read only when the delayed task runs, 100 ms after the key, so it
                // reflects the text at that moment rather than at the key press.
                new Handler().postDelayed(() -> {
                    String query = editText.getText().toString();
                    if (clearText) {
                        editText.setText("");
                    }
                    onSubmitListener.onSearch(query);
                }, 100);

                // Returning true consumes Enter-down so the EditText does not also insert a line
                // break; keys other than Enter fall through with false.
                return true;
            }
            return false;
        };

        TextView.OnEditorActionListener actionListener = (v, actionId, event) -> {
            String query = editText.getText().toString();
            if (clearText) {
                editText.setText("");
            }
            onSubmitListener.onSearch(query);
            // Returning false lets the framework go on with its default handling of the editor
            // action after the query is delivered.
            return false;
        };

        editText.setOnKeyListener(keyListener);
        editText.setOnEditorActionListener(actionListener);
    }

    public void setDroppedText(TextView textView, Integer droppedQty) {
        textView.setText(ResourceUtils.getString(textView.getContext(), R.string.have_been_dropped));
    }

    public void setFocusListener(EditText editText, View.OnFocusChangeListener listener) {
        editText.setOnFocusChangeListener(listener);
    }

    public void setupBottomNav(BottomNavigationView view, boolean labeled, boolean loggedIn) {

        // Labeled mode also sets the ripple colour and retitles the R.id.account menu item to
        // sign_in or account by login state. Unlabeled mode changes only the label mode. The menu
        // must contain that item or findItem returns null.
        if (labeled) {
            view.animate();
            view.setItemRippleColor(ColorStateList.valueOf(ResourceUtils.getColor(view.getContext(), R.color.line_color)));
            view.setLabelVisibilityMode(BottomNavigationView.LABEL_VISIBILITY_LABELED);
            if (!loggedIn) {
                view.getMenu().findItem(R.id.account).setTitle(ResourceUtils.getString(view.getContext(), R.string.sign_in));
            } else {
                view.getMenu().findItem(R.id.account).setTitle(ResourceUtils.getString(view.getContext(), R.string.account));
            }
        } else view.setLabelVisibilityMode(BottomNavigationView.LABEL_VISIBILITY_UNLABELED);

    }

    /**
     * A null order returns early and leaves the view's previous text.
     */
    public void setOrderDateTime(TextView textView, Order orderData) {
        if (orderData == null) return;
        SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale(session.getLanguage().getCode()));
        SimpleDateFormat orderDateTimeLocalized = new SimpleDateFormat("dd MMM yyyy hh:mm aa", new Locale(session.getLanguage().getCode()));
        // createdAt is read as UTC except in the Arabic and local-time variants, where it is read
        // in the device zone; output always uses the device zone, so in the UTC case the shown
        // time is converted to local time.
        if (!AppConfig.isArabicVariant() && !AppConfig.isLocalTimeVariant()){
            sourceFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        // Pharma shows the date only; fashion uses dashes with the time. If both flags are set,
        // fashion wins because its check runs last.
        if (config.isPharmaTheme()) {
            orderDateTimeLocalized = new SimpleDateFormat("dd-MM-yyyy", new Locale(session.getLanguage().getCode()));
        }
        if (config.isFashionTheme()) {
            orderDateTimeLocalized = new SimpleDateFormat("dd-MM-yyyy hh:mm aa", new Locale(session.getLanguage().getCode()));
        }
        String formattedOrderDate = null;

        try {
            formattedOrderDate = orderDateTimeLocalized.format(sourceFormat.parse(orderData.getCreatedAt()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // On a ParseException the formatted value is still null, so the view's text is cleared
        // rather than left stale.
        textView.setText(formattedOrderDate);
    }

    public void setFreeDeliveryText(TextView view, String subTotal) {
        // subTotal is inserted into the format as text without number formatting; null returns
        // early.
        if (subTotal == null) return;
        view.setText(ResourceUtils.getFormattedString(view.getContext(), R.string.free_delivery_for_orders_above, subTotal));
    }

    public void setPaymentTypeText(TextView textview, PaymentDetail paymentDetail) {
        Context context = textview.getContext();
        int resStringId;
        // A missing payment detail, and any transaction type not matched below, COD included,
        // shows cash on delivery.
        if (paymentDetail == null) {
            textview.setText(ResourceUtils.getString(context, R.string.cash_on_delivery));
            return;
        }
        resStringId = R.string.cash_on_delivery;
        switch (paymentDetail.transactionType) {
            case ONLINE:
                resStringId = R.string.online_payment;
                break;
            case WALLET:
                resStringId = R.string.e_wallet;
                break;
            case GIFTCARD:
                resStringId = R.string.gift_card;
                break;
        }
        textview.setText(ResourceUtils.getString(context, resStringId));
    }

    @SuppressLint("SetTextI18n")
    public void setDeliveryDayText(TextView view, DeliveryDay deliveryDay) {
        Context context = view.getContext();
        String monthStr = deliveryDay.month;
        // Only upper-case three-letter English codes are translated; any other month string is
        // shown as received.
        switch (monthStr) {
            case "JAN":
                monthStr = ResourceUtils.getString(context, R.string.jan);
                break;
            case "FEB":
                monthStr = ResourceUtils.getString(context, R.string.feb);
                break;
            case "MAR":
                monthStr = ResourceUtils.getString(context, R.string.mar);
                break;
            case "APR":
                monthStr = ResourceUtils.getString(context, R.string.apr);
                break;
            case "MAY":
                monthStr = ResourceUtils.getString(context, R.string.may);
                break;
            case "JUN":
                monthStr = ResourceUtils.getString(context, R.string.jun);
                break;
            case "JUL":
                monthStr = ResourceUtils.getString(context, R.string.jul);
                break;
            case "AUG":
                monthStr = ResourceUtils.getString(context, R.string.aug);
                break;
            case "SEP":
                monthStr = ResourceUtils.getString(context, R.string.sep);
                break;
            case "OCT":
                monthStr = ResourceUtils.getString(context, R.string.oct);
                break;
            case "NOV":
                monthStr = ResourceUtils.getString(context, R.string.nov);
                break;
            case "DEC":
                monthStr = ResourceUtils.getString(context, R.string.dec);
                break;

        }

        // date must parse as an int or Integer.parseInt throws; the day number is formatted
        // through numbers_int_two_digits and followed by a space and the month text.
        String dateStr = ResourceUtils.getFormattedString(context, R.string.numbers_int_two_digits, Integer.parseInt(deliveryDay.date));
        view.setText(dateStr + " " + monthStr);
    }

    public void setupVariantCarousel(Carousel carouselRecyclerView, Item item, ProductStatus productStatus) {
        List models = new ArrayList();
        Item selectedItem = MItem.getSelectedVariantForItem(item);
        ArrayList<Item> variants = item.getVariants();
        // Fewer than two variants returns before setModels, so whatever models the carousel held
        // before stay in place.
        if (variants.size() < 2) return;

        for (Item variantItem : variants) {
            // The model id is the variant id, so Epoxy can match cells across rebinds; isSelected
            // compares each variant's id with the one MItem reports as selected.
            models.add(new VariantCellBindingModel_().id(variantItem.getId()).item(variantItem)
                    .isFashion(config.isFashionTheme())
                    .onClick(view -> productStatus.onVariantSelected(item, variantItem))
                    .isSelected(variantItem.getId() == selectedItem.getId()));
        }
        // A fresh view id is generated on every bind through DialogHelper.generateViewId().
        carouselRecyclerView.setId(DialogHelper.generateViewId());
        carouselRecyclerView.setModels(models);
        if (!(config.isFashionTheme())) {
            // Outside the fashion theme, cells are sized so that 2.1 fit across the screen,
            // leaving part of a third cell showing; fashion keeps Carousel's default sizing.
            carouselRecyclerView.setNumViewsToShowOnScreen(2.1f);
        }
        carouselRecyclerView.setPaddingDp(0);
    }

    public void setVolumeIcon(ImageView view, ExoPlayer player) {
        // The volume is read once at bind time; the icon only changes when this binding runs
        // again.
        if (player.getVolume() > 0) {
            view.setBackgroundResource(R.drawable.ic_sounds);
        } else {
            view.setBackgroundResource(R.drawable.ic_muted);
        }
    }

    public void setProductsCount(TextView textview, int count) {

        // Zero and negative counts both show no_products; positive counts go through the
        // products_count format.
        textview.setText(count > 0 ? ResourceUtils.getFormattedString(textview.getContext(), R.string.products_count, count) :
                ResourceUtils.getString(textview.getContext(), R.string.no_products));
    }

    public void setIntegerText(TextView view, Integer value) {
        if (value == null) return;
        // A null value returns early. The Arabic variant formats through the numbers_int resource,
        // while other variants print the plain decimal string.
        if (AppConfig.isArabicVariant()) {
            view.setText(ResourceUtils.getFormattedString(view.getContext(), R.string.numbers_int, value));
        } else {
            view.setText(String.valueOf(value));
        }
    }

    public void setCarouselModels(Carousel carouselRecyclerView, List<?> items) {
        if (items == null) return;
        // The cast is unchecked, so items must be Epoxy models; a list of other objects passes
        // here and fails only when Epoxy uses the elements.
        carouselRecyclerView.setModels((List<? extends EpoxyModel<?>>) items);

        // Sizes cells so 3.1 fit across, with no item spacing or padding, and clips children to
        // the padding.
        carouselRecyclerView.setNumViewsToShowOnScreen(3.1f);
        carouselRecyclerView.setClipToPadding(true);
        carouselRecyclerView.setItemSpacingDp(0);
        carouselRecyclerView.setPaddingDp(0);
    }

    public void setOrderSuccessMessage(TextView successMessageTextView, String paymentStatus, DeliveryType deliveryType) {
        if (!AppConfig.isArabicVariant()) {
            // Outside the Arabic variant, payment failure is checked before delivery type, so a
            // failed payment shows the failure message even for deliveries; the Arabic variant
            // always shows msg_order_pickup_soon.
            if (paymentStatus.equals("payment-failure")) {

                String text = ResourceUtils.getString(successMessageTextView.getContext(), R.string.order_delivery_failure_msg);
                SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
                // The red span ends just after the first ':', so for a message such as "Payment
                // failed: try again" it colours "Payment failed:". The string must contain ':', or
                // substring(0, -1) throws.
                spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, (text.substring(0, text.indexOf(':')).length() + 1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                successMessageTextView.setText(spannableString);
            } else if (deliveryType == DeliveryType.DELIVERY) {
                successMessageTextView.setText(ResourceUtils.getString(successMessageTextView.getContext(), R.string.order_delivery_success_msg));
            } else {
                successMessageTextView.setText(ResourceUtils.getString(successMessageTextView.getContext(), R.string.order_pickup_success_msg));
            }
        } else
            successMessageTextView.setText(ResourceUtils.getString(successMessageTextView.getContext(), R.string.msg_order_pickup_soon));
    }

    /**
     * Takes the amount of the last WALLET payment detail rather than a sum: entries of 10 and 5
     * show 5. A null order or empty detail list shows 0.0 through setAmountText.
     */
    public void setWalletAmount(TextView walletAmountTV, Order order) {
        Double walletAmount = 0.0;
        if (order != null && (order.getPaymentDetails() != null && !order.getPaymentDetails().isEmpty())) {

            for (PaymentDetail pd : order.getPaymentDetails()) {
                if (pd.transactionType == PaymentType.WALLET)
                    walletAmount = pd.amount;
            }
            setAmountText(walletAmountTV, walletAmount);
        } else setAmountText(walletAmountTV, walletAmount);
    }

    public void setOrderItemQty(TextView textView, OrderItem orderItem) {
        // The view's tag picks the field: a tag equal to the tag_ordered_qty string shows
        // orderedQty, any other tag shows deliveredQty. A view without a tag throws on
        // getTag().equals.
        if ((textView.getTag()).equals(ResourceUtils.getString(textView.getContext(), R.string.tag_ordered_qty))) {
            textView.setText(ResourceUtils.getFormattedString(textView.getContext(), R.string.ordered_qty, orderItem.orderedQty));
        } else {
            textView.setText(ResourceUtils.getFormattedString(textView.getContext(), R.string.order_final_qty, orderItem.deliveredQty));
        }
    }

    /**
     * Same rule as setWalletAmount for GIFTCARD details: the last matching detail's amount is
     * shown, or 0.0 when there are no details.
     */
    public void setGiftCardAmount(TextView giftCardAmountTV, Order order) {
        Double giftCardAmount = 0.0;
        if (order != null && (order.getPaymentDetails() != null && !order.getPaymentDetails().isEmpty())) {
            for (PaymentDetail pd : order.getPaymentDetails()) {
                if (pd.transactionType == PaymentType.GIFTCARD)
                    giftCardAmount = pd.amount;
            }
            setAmountText(giftCardAmountTV, giftCardAmount);
        } else setAmountText(giftCardAmountTV, giftCardAmount);
    }

    public void setOrderConfirmedText(TextView orderStatusTextView, String status) {
        // The Arabic variant shows a fixed confirmed message and ignores status; other variants
        // show the status text as passed.
        if (AppConfig.isArabicVariant()) {
            orderStatusTextView.setText(ResourceUtils.getString(orderStatusTextView.getContext(), R.string.your_order_is_confirmed));
        } else {
            orderStatusTextView.setText(status);
        }
    }

    /**
     * Builds up to two tabs: "desc_tag" when the item has a non-blank description, and
     * "add_info_tag" when parentData's metaData has a "merchandise" key. The text view shows
     * whichever tab is selected.
     */
    public void setupDescriptionTabs(TextView view, TabLayout tabLayout, Item item) {
        JSONObject parentMetaDataJson;
        parentMetaDataJson = item.parentData;
        String description = item.getDescription();
        String additionalInformation = "";
        try {
            JSONObject metaData = parentMetaDataJson.getJSONObject("metaData");
            Iterator<String> keys = metaData.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Keys are compared ignoring case, and each match adds a line "merchandise label :
                // value", with lines after the first separated by a newline.
                if ("merchandise".equalsIgnoreCase(key)) {
                    if (!additionalInformation.isEmpty()) {
                        additionalInformation += "\n";
                    }
                    additionalInformation += ResourceUtils.getString(view.getContext(), R.string.merchandise) + " : ";
                    try {
                        additionalInformation += metaData.getString(key);
                    } catch (JSONException ignore) {
                    }
                }
            }
        } catch (Exception ignore) {
        }

        // Existing tabs and listeners are removed first so a rebind does not add duplicates.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.removeAllTabs();
        // A blank description (only whitespace) adds no tab. When the description tab is added,
        // link movement is enabled so links in the rich text respond to taps.
        if (description != null && (!description.trim().isEmpty())) {
            tabLayout.addTab(tabLayout.newTab().setTag("desc_tag").setText(ResourceUtils.getString(view.getContext(), R.string.description_label)));
            view.setMovementMethod(LinkMovementMethod.getInstance());
            view.setText(item.getRichTextDescription());
        }
        if (!(additionalInformation.trim().isEmpty())) {
            tabLayout.addTab(tabLayout.newTab().setTag("add_info_tag").setText(ResourceUtils.getString(view.getContext(), R.string.additional_info)));
            // The additional info text goes into the view only when it is the sole tab; otherwise
            // the view keeps the description until that tab is selected.
            if (tabLayout.getTabCount() == 1) view.setText(additionalInformation);
        }
        // With no tabs at all, both the tabs and the text view are hidden and no listener is
        // added.
        if (tabLayout.getTabCount() == 0) {
            tabLayout.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            return;
        }
        // Copied into a final local so the listener can capture it; additionalInformation itself
        // is reassigned above and cannot be captured.
        final String additionalInfoText = additionalInformation;
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                String tag = (String) tab.getTag();
                // The tags set above are the only two the tabs carry, so each selection matches
                // one case.
                switch (tag) {
                    case "desc_tag":
                        view.setMovementMethod(LinkMovementMethod.getInstance());
                        view.setText(item.getRichTextDescription());
                        break;

                    case "add_info_tag":
                        view.setText(additionalInfoText);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    public void setPaymentDetailsTitle(TextView textView, Order order) {
        if (AppConfig.isArabicVariant()) {
            // The Arabic variant shows the plain title; others insert the order's reference number
            // into payment_details_for_order.
            textView.setText(R.string.payment_details);
        } else {
            textView.setText(ResourceUtils.getFormattedString(textView.getContext(), R.string.payment_details_for_order, order.getReferenceNumber()));
        }
    }

    public void setAddressButtonText(TextView button, String deliveryAddress) {
        // Null and empty addresses both show add_new_address; any other value shows
        // add_full_address.
        if (deliveryAddress == null || deliveryAddress.equals("")) {
            button.setText(R.string.add_new_address);
        } else {
            button.setText(R.string.add_full_address);
        }
    }

    public void setPaymentModeText(TextView textView, boolean isOnlinePaymentEnabled) {
        if (isOnlinePaymentEnabled) {
            textView.setText(R.string.payment_mode);
        } else {
            textView.setText(R.string.payment_mode_not_configured);
        }
    }

    public void setAddressLabel(TextView label, StoreAddress storeAddress) {
        Context context = label.getContext();
        // With no store chosen, non-Arabic builds show a bold select_store prompt, while the
        // Arabic variant builds a two-part span described below.
        if (storeAddress == null) {
            if (AppConfig.isArabicVariant() == false) {
                label.setText(ResourceUtils.getString(label.getContext(), R.string.select_store));
                label.setTypeface(label.getTypeface(), Typeface.BOLD);
            } else {
                String collectFrom, selectYourStore;
                collectFrom = ResourceUtils.getString(label.getContext(), R.string.collect_from);
                selectYourStore = ResourceUtils.getString(label.getContext(), R.string.select_your_store);

                Spannable finalText =
                        new SpannableString(collectFrom + " " + selectYourStore);
                finalText.setSpan(new ForegroundColorSpan(label.getContext().getResources().getColor(R.color.black)), 0, collectFrom.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The +1 skips the joining space, so only selectYourStore is bold and only
                // collectFrom is black.
                finalText.setSpan(new StyleSpan(Typeface.BOLD), collectFrom.length() + 1, finalText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                label.setText(finalText);
            }
        } else {
            // DELIVERY shows delivery_to; any other type shows pickup_from, or collect_from in the
            // Arabic variant.
            int labelResId = AppConfig.isArabicVariant() == false ? R.string.pickup_from : R.string.collect_from;
            label.setText(ResourceUtils.getString(label.getContext(), (storeAddress.deliveryType == DeliveryType.DELIVERY) ? R.string.delivery_to : labelResId));

            // The Arabic variant sets black text, and other builds set bold; this branch changes
            // only one of the two.
            if (AppConfig.isArabicVariant()) {
                label.setTextColor(ResourceUtils.getColor(context, R.color.black));
            } else {
                label.setTypeface(label.getTypeface(), Typeface.BOLD);
            }
        }
    }

    /**
     * Formats the order's preferred date; a null order or null preferredDate leaves the view's
     * text unchanged.
     */
    public void setOrderInfo(TextView view, Order order) {
        if (order == null) return;
        Context context = view.getContext();
        SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale(session.getLanguage().getCode()));
        SimpleDateFormat preferredDateLocalized = new SimpleDateFormat("dd MMM yyyy", new Locale(session.getLanguage().getCode()));
        // As in setOrderDateTime, the parsed value is read as UTC except in the Arabic and
        // local-time variants.
        if (!AppConfig.isArabicVariant() && !AppConfig.isLocalTimeVariant()){
            sourceFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        if (config.isThemeV2()) {
            preferredDateLocalized = new SimpleDateFormat("dd-MM-yyyy", new Locale(session.getLanguage().getCode()));
        }
        String formattedPreferredDate = null;
        try {
            if (order.preferredDate != null) {
                // The slot start time is appended before parsing because, when the value is read
                // as UTC and shown in the device zone, the time can move the shown date to the
                // previous or next day; only the date is printed.
                formattedPreferredDate = preferredDateLocalized
                        .format(sourceFormat.parse(order.preferredDate + " " + order.slot.startTime));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Theme V2 shows the bare date in dd-MM-yyyy; other themes prefix the preferred_date label
        // to a dd MMM yyyy date.
        if (!config.isThemeV2()) {
            if (formattedPreferredDate != null) {
                view.setText(ResourceUtils.getString(context, R.string.preferred_date) + " " + formattedPreferredDate);
            }
        } else {
            if (formattedPreferredDate != null) {
                view.setText(formattedPreferredDate);
            }
        }
    }

    public void setStateBackground(View trackerItemView, boolean checked, boolean isLastTrack) {
        Context context = trackerItemView.getContext();
        // Unchecked steps are light grey except the last one, which uses line_color; checked steps
        // use the theme's order_state_circle_color.
        if (!checked) {
            if (!isLastTrack)
                trackerItemView.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.lighter_gray, null));
            else if (isLastTrack) {
                trackerItemView.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.line_color, null));
            }
        } else {
            TypedValue typedValue = new TypedValue();
            // resolveAttribute with resolveRefs true follows a reference to its final value, and
            // typedValue.data is then used directly as a colour int.
            context.getTheme().resolveAttribute(R.attr.order_state_circle_color, typedValue, true);
            trackerItemView.setBackgroundColor(typedValue.data);
        }
    }

    public void setOrderExtraInfo(TextView view, Order order) {
        if (order == null) return;
        Context context = view.getContext();
        // Slot times are parsed as bare HH:mm:ss and printed as hh:mm aa. When read as UTC,
        // 09:30:00 on a UTC+5:30 device prints as 03:00 PM.
        SimpleDateFormat sourceFormat = new SimpleDateFormat("HH:mm:ss", new Locale(session.getLanguage().getCode()));
        SimpleDateFormat preferredSlotLocalized = new SimpleDateFormat("hh:mm aa", new Locale(session.getLanguage().getCode()));
        if (!AppConfig.isArabicVariant() && !AppConfig.isLocalTimeVariant()) {
            sourceFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        String formattedSlot = null;
        try {
            // Only the start time is checked for null before both times are parsed.
            if (order.slot.startTime != null) {
                Date startDate = sourceFormat.parse(order.slot.startTime);
                Date endDate = sourceFormat.parse(order.slot.endTime);
                formattedSlot = preferredSlotLocalized.format(startDate) + " - " + preferredSlotLocalized.format(endDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Theme V2 shows only the range; other themes prefix the preferred_slot label. A null
        // range leaves the text unchanged.
        if (!config.isThemeV2()) {
            if (formattedSlot != null) {
                view.setText(ResourceUtils.getString(context, R.string.preferred_slot) + " " + formattedSlot);
            }
        } else {
            if (formattedSlot != null) {
                view.setText(formattedSlot);
            }
        }
    }

    public void rotateArrow(ImageView imageView, Boolean isBottomSheetShowing) {
        ObjectAnimator animator;
        if (isBottomSheetShowing) {
            // Only the end value is given, so ObjectAnimator starts from the current rotationX:
            // calling twice with the same state does not flip the arrow back.
            animator = ObjectAnimator.ofFloat(imageView, "rotationX", 180f);
        } else {
            animator = ObjectAnimator.ofFloat(imageView, "rotationX", 0f);
        }
        // Each call starts a new 500 ms animation without cancelling one already running.
        animator.setDuration(500);
        animator.start();
    }

    public void setStatusBackground(TextView view, Order.Status status) {
        // PENDING, PACKED, DISPATCHED and INSTORE share the dark yellow background; a null status
        // returns early.
        if (status == null) return;
        Context context = view.getContext();
        switch (status) {
            case PENDING:
            case PACKED:
            case DISPATCHED:
            case INSTORE: {
                view.setBackgroundColor(context.getResources().getColor(R.color.dark_yellow));
                break;
            }
            case CANCELLED: {
                view.setBackgroundColor(context.getResources().getColor(R.color.cancelled));
                break;
            }
            case COMPLETED: {
                view.setBackgroundColor(context.getResources().getColor(R.color.completed));
                break;
            }
        }
    }

    public void setVisibleForTags(View view, List<String> tags) {
        // The view must carry a tag, since toString is called on it. A null list leaves visibility
        // as it was, while an empty list hides the view.
        String tagThisView = view.getTag().toString();
        if (tags != null) {
            view.setVisibility(tags.contains(tagThisView) ? View.VISIBLE : View.GONE);
        }
    }

    public void setTextSafe(TextView view, String text) {
        view.setText(text);
    }

    public void setStatusStyle(TextView view, Order.Status status) {
        // The Arabic variant changes only text colour, with the in-progress and cancelled groups
        // both using theme_color_default; other variants set a background drawable and leave text
        // colour alone.
        if (AppConfig.isArabicVariant()) {
            Context context = view.getContext();
            Resources resources = context.getResources();
            switch (status) {
                case PENDING:
                case PACKED:
                case DISPATCHED:
                case INSTORE: {
                    view.setTextColor(resources.getColor(R.color.theme_color_default));
                    break;
                }
                case CANCELLED: {
                    view.setTextColor(resources.getColor(R.color.theme_color_default));
                    break;
                }
                case COMPLETED: {
                    view.setTextColor(resources.getColor(R.color.green));
                    break;
                }
            }
        } else
            switch (status) {
                case PENDING:
                case PACKED:
                case DISPATCHED:
                case INSTORE: {
                    view.setBackgroundResource(R.drawable.transaction_status_pending_background);
                    break;
                }
                case CANCELLED: {
                    view.setBackgroundResource(R.drawable.transaction_status_cancelled_background);
                    break;
                }
                case COMPLETED: {
                    view.setBackgroundResource(R.drawable.transaction_status_completed_background);
                    break;
                }
            }
    }

    public void setupDaySpinner(Spinner spinner, List<DeliveryDay> availableDeliveryDays) {
        List<String> availableDates = new ArrayList<>();
        // Each entry joins the raw date, month and day strings with spaces; a null or empty list
        // installs an empty adapter, which clears the spinner.
        if (availableDeliveryDays != null && availableDeliveryDays.size() > 0) {
            for (DeliveryDay day : availableDeliveryDays) {
                availableDates.add(day.date + " " + day.month + " " + day.day);
            }
        }
        spinner.setAdapter(new ArrayAdapter<>(spinner.getContext(), androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, availableDates));
    }

    public void setCardBrandIcon(ImageView brandIcon, String brand) {
        // Brand names must match these upper-case values exactly; an unknown or null brand leaves
        // the image already set.
        if (brand != null) {
            switch (brand) {

                case "VISA":
                    setImageResourceId(brandIcon, R.drawable.visa);
                    break;
                case "MADA":
                    setImageResourceId(brandIcon, R.drawable.mada);
                    break;
                case "MASTER":
                    setImageResourceId(brandIcon, R.drawable.master);
                    break;
                case "AMEX":
                    setImageResourceId(brandIcon, R.drawable.amex);
                    break;
            }
        }
    }

    public void setTransactionStatusStyle(TextView view, PaymentDetail.TransactionStatus status) {
        Context context = view.getContext();
        // Sets the background and the status text together, so the label and its colour stay
        // consistent; a status not listed leaves both unchanged.
        switch (status) {
            case COMPLETED: {
                view.setBackgroundResource(R.drawable.transaction_status_completed_background);
                view.setText(ResourceUtils.getString(context, R.string.completed_status));
                break;
            }
            case FAILED: {
                view.setBackgroundResource(R.drawable.transaction_status_failed_background);
                view.setText(ResourceUtils.getString(context, R.string.failed_status));
                break;
            }
            case PENDING: {
                view.setBackgroundResource(R.drawable.transaction_status_pending_background);
                view.setText(ResourceUtils.getString(context, R.string.pending_status));
                break;
            }
            case REFUND: {
                view.setBackgroundResource(R.drawable.transaction_status_refund_background);
                view.setText(ResourceUtils.getString(context, R.string.refund_status));
                break;
            }
        }
    }

    public void setBrandedName(TextView view, Item item) {
        CharSequence name;
        // The brand is bold and followed by a space and the plain full name: brand "Farm" with
        // full name "Rice" shows "Farm Rice" with "Farm" bold.
        if (item.getBrand() != null) {
            SpannableString brandText = new SpannableString(item.getBrand());
            SpannableString fullNameText = new SpannableString(" " + item.getFullName());
            brandText.setSpan(new StyleSpan(Typeface.BOLD), 0, item.getBrand().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            name = TextUtils.concat(brandText, fullNameText);
        } else
            name = new SpannableString(item.getFullName());
        view.setText(name);
    }

    public void setImageVisibility(ImageView view, boolean visible) {
        // false uses INVISIBLE, so the image keeps its space in the layout.
        if (visible) view.setVisibility(View.VISIBLE);
        else view.setVisibility(View.INVISIBLE);
    }

    public void setButtonBias(Button button, boolean isRight) {
        // The button's parent must be a ConstraintLayout or the cast throws. A bias of 1 or 0 pins
        // the button to one end of its horizontal constraint range instead of placing it between.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) button.getLayoutParams();
        if (isRight) {
            layoutParams.horizontalBias = 1f;
        } else {
            layoutParams.horizontalBias = 0f;
        }
        button.setLayoutParams(layoutParams);
    }

    public void setHighlightedName(TextView view, Item item) {
        Spannable productName = new SpannableString(item.getFullName());
        // When the short name differs from the full name (ignoring case), the text from the short
        // name's first occurrence to the end is greyed. With full "Farm Rice 1kg" and name "Rice
        // 1kg" the span starts at 5. The short name must appear in the full name with the same
        // case, or indexOf returns -1 and setSpan throws.
        if (!item.getName().equalsIgnoreCase(item.getFullName())) {
            productName.setSpan(new ForegroundColorSpan(view.getContext().getResources().getColor(R.color.hint_color)), item.getFullName().indexOf(item.getName()), item.getFullName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(productName);
    }

    public void setFormattedQty(TextView view, OrderItem orderItem) {
        // A null item or item name clears the text; otherwise MOrder.getFormattedQty supplies the
        // number, and any exception while formatting it also clears the text.
        if (orderItem == null || orderItem.itemName == null) {
            view.setText("");
            return;
        }
        Double qty = MOrder.getFormattedQty(orderItem);
        try {
            view.setText(ResourceUtils.getFormattedString(view.getContext(), R.string.numbers_double, qty));
        } catch (Exception ex) {
            view.setText("");
        }
    }

    public void setBoldText(TextView view, Boolean isBold) {
        // Rebuilds from the text already on the view, so it must run after that text has been set;
        // non-fashion themes make the whole text bold, while fashion re-sets it unchanged.
        CharSequence content = view.getText();
        if (!config.isFashionTheme()) {
            Spannable spannable = new SpannableString(content);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, content.length(), 0);
            view.setText(spannable);
        } else {
            view.setText(content);
        }
    }

    public void setCartItemName(TextView view, CartItem cartItem) {
        Spannable productName = new SpannableString(cartItem.getFullName());
        // Same span rule as setHighlightedName, with bold added over the same grey range.
        if (!cartItem.getName().equalsIgnoreCase(cartItem.getFullName())) {
            productName.setSpan(new ForegroundColorSpan(view.getContext().getResources().getColor(R.color.hint_color)), cartItem.getFullName().indexOf(cartItem.getName()), cartItem.getFullName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            productName.setSpan(new StyleSpan(Typeface.BOLD), cartItem.getFullName().indexOf(cartItem.getName()), cartItem.getFullName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        view.setText(productName);
    }

    public void setDoubleText(TextView view, Double value) {
        try {
            // Any exception while formatting leaves the view empty rather than showing a partial
            // value.
            view.setText(ResourceUtils.getFormattedString(view.getContext(), R.string.numbers_double, value));
        } catch (Exception ex) {
            view.setText("");
        }
    }

    public void setSearchBoxBorder(ConstraintLayout topHeader, boolean hasFocus) {
        // Focus picks the search-box border drawable; losing focus returns to the plain bordered
        // drawable.
        if (hasFocus)
            topHeader.setBackgroundResource(R.drawable.border_color_search_box);
        else topHeader.setBackgroundResource(R.drawable.edit_text_with_border);

    }

    public void setWishItemName(TextView view, WishListItem item) {
        Spannable productName = new SpannableString(item.getFullName());
        // Same grey and bold tail as setCartItemName, applied to a wishlist item.
        if (!item.getName().equalsIgnoreCase(item.getFullName())) {
            productName.setSpan(new ForegroundColorSpan(view.getContext().getResources().getColor(R.color.hint_color)), item.getFullName().indexOf(item.getName()), item.getFullName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            productName.setSpan(new StyleSpan(Typeface.BOLD), item.getFullName().indexOf(item.getName()), item.getFullName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        view.setText(productName);
    }

    public void setParsedDouble(TextView textView, String value) {

        try {
            // A parseable value such as "12.5" is formatted through numbers_double. Any other
            // string is shown as received, and a null value throws inside the try and ends as
            // empty text.
            textView.setText(ResourceUtils.getFormattedString(textView.getContext(), R.string.numbers_double, Double.parseDouble(value)));
        } catch (Exception ex) {
            textView.setText(value);
        }

    }

    public void setupBottomMenu(BottomNavigationView view, int menuId) {
        // The menu is inflated first because findItem below looks inside it; Arabic builds outside
        // theme V2 then show the notification item, which the menu must contain.
        view.inflateMenu(menuId);
        if (AppConfig.isArabicVariant() && !config.isThemeV2())
            view.getMenu().findItem(R.id.notification).setVisible(true);
    }

    public void setItemTitle(TextView textView, Item item, boolean isMultilined) {
        textView.setText(ItemNameFormatter.format(textView.getContext(), item, isMultilined));
    }

    /**
     * A null storeAddress returns at once and leaves the view's text unchanged.
     */
    public void setDeliveryAddressText(TextView view, StoreAddress storeAddress) {
        if (storeAddress == null)
            return;
        // PICKUP shows the pickup location's address when it exists. Any other type shows the
        // customer address's toString only when that address has an id; otherwise the text is
        // cleared and the view set GONE.
        if (storeAddress.deliveryType == DeliveryType.PICKUP) {
            PickupLocation pickupLocation = storeAddress.pickupLocation;
            if (pickupLocation != null)
                view.setText(pickupLocation.address);
        } else {
            Address customerDeliveryAddress = storeAddress.customerDeliveryAddress;
            if (customerDeliveryAddress != null && customerDeliveryAddress.getId() != null)
                view.setText(storeAddress.customerDeliveryAddress.toString());
            else {
                view.setText("");
                view.setVisibility(View.GONE);
            }
        }
    }

    public void setAddressLines(TextView addressTextView, String[] addresses) {
        Context context = addressTextView.getContext();
        // addresses needs at least three entries; the first three are joined with newlines.
        String fullAddress = TextUtils.concat(addresses[0], "\n", addresses[1], "\n", addresses[2]).toString();

        Spannable spannable =
                new SpannableString(fullAddress);
        // The span runs from 12 to 17 characters past the end of the first line. With a
        // 20-character first line, index 20 is the newline and the span covers 32–37, characters
        // 11 to 15 of the second line, which must be long enough or setSpan throws.
        spannable.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(context, R.color.pharma_theme)), addresses[0].length() + 12, addresses[0].length() + 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        addressTextView.setText(spannable);
    }

    public void setCartItemLabel(TextView view, CartItem cartItem, boolean isMultiline) {
        CharSequence spannable;
        Spannable productName;
        // Single-line labels grey and bold the tail as in setCartItemName. Multi-line labels
        // colour the tail black without bold and, when there is a brand, prefix it in bold black
        // with a trailing space.
        if (!isMultiline) {
            productName = new SpannableString(cartItem.getFullName());
            spannable = productName;
            if (!cartItem.getName().equalsIgnoreCase(cartItem.getFullName())) {
                productName.setSpan(new ForegroundColorSpan(view.getContext().getResources().getColor(R.color.hint_color)), cartItem.getFullName().indexOf(cartItem.getName()), cartItem.getFullName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                productName.setSpan(new StyleSpan(Typeface.BOLD), cartItem.getFullName().indexOf(cartItem.getName()), cartItem.getFullName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            productName = new SpannableString(cartItem.getFullName());
            spannable = productName;
            if (!cartItem.getName().equalsIgnoreCase(cartItem.getFullName())) {
                productName.setSpan(new ForegroundColorSpan(view.getContext().getResources().getColor(R.color.black)), cartItem.getFullName().indexOf(cartItem.getName()), cartItem.getFullName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (cartItem.getBrand() != null) {
                SpannableString brandText = new SpannableString(cartItem.getBrand() + " ");
                brandText.setSpan(new ForegroundColorSpan(view.getContext().getResources().getColor(R.color.black)), 0, cartItem.getBrand().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                brandText.setSpan(new StyleSpan(Typeface.BOLD), 0, cartItem.getBrand().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // concat keeps the spans of both parts, so the brand styling and the name styling
                // survive the join.
                spannable = TextUtils.concat(brandText, spannable);
            }
        }
        view.setText(spannable);
    }

    public void setStoreName(TextView view, StoreAddress storeAddress) {

        if (storeAddress == null)
            return;
        // PICKUP shows the location name. For delivery the street address must be non-null, and
        // isGmakConfigured then picks between showing that address and the pincode.
        if (storeAddress.deliveryType == DeliveryType.PICKUP) {
            if (storeAddress.pickupLocation != null) {
                view.setText(storeAddress.pickupLocation.name);
            }
        } else {
            if (storeAddress.customerDeliveryAddress != null && storeAddress.customerDeliveryAddress.getAddress() != null) {
                if (config.isGmakConfigured())
                    view.setText(storeAddress.customerDeliveryAddress.getAddress());
                else view.setText(storeAddress.customerDeliveryAddress.getPincode());
            }

        }
    }
    public void disableButtonStateAnimator(Button button, boolean disable) {
        // Removing the state list animator drops press and elevation animations; passing false
        // does not restore an animator.
        if (disable) button.setStateListAnimator(null);
    }

    public void setStrikethrough(TextView view, boolean strikethrough) {
        // false returns at once and does not clear an existing strike. Non-Arabic builds OR the
        // flag into the existing paint flags, while the Arabic variant uses a background drawable.
        if (!strikethrough) return;
        if (AppConfig.isArabicVariant())
            view.setBackground(ResourcesCompat.getDrawable(view.getContext().getResources(), R.drawable.strikethrough_horizontal, null));
        else view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public void setAddressSummary(TextView view, StoreAddress currentAddress) {
        // This check runs before the null check: a delivery address outside the isGmakConfigured
        // setup shows only the pincode, and needs customerDeliveryAddress to be non-null.
        if (!config.isGmakConfigured() && currentAddress != null && currentAddress.deliveryType == DeliveryType.DELIVERY) {
            view.setText(currentAddress.customerDeliveryAddress.getPincode());
            return;
        }
        if (currentAddress == null) {
            view.setText(ResourceUtils.getString(view.getContext(), R.string.select_address));
            return;
        }
        if (currentAddress.deliveryType == DeliveryType.PICKUP) {
            if (currentAddress.pickupLocation != null)
                view.setText(currentAddress.pickupLocation.name);
        } else {
            // Builds "pincode , city" from what is present. With pincode 12345 and city "City" it
            // shows "12345 , City"; with only one of them it shows that one; with neither it falls
            // back to the street address.
            String pncd = currentAddress.customerDeliveryAddress.getPincode();
            String city = currentAddress.customerDeliveryAddress.getCity();
            if (pncd == null || pncd.isEmpty()) pncd = "";
            if (city == null || city.isEmpty()) city = "";
            else if (pncd.length() > 0) pncd += " , " + city;
            else pncd = city;
            if (!pncd.isEmpty()) view.setText(pncd);
            else view.setText(currentAddress.customerDeliveryAddress.getAddress());
        }
    }

    public void setRetryButtonText(Button button, String paymentStatus) {
        // Outside the Arabic variant a failed payment offers retry_online_payment; every other
        // case offers place_another_order.
        if (!AppConfig.isArabicVariant() && paymentStatus.equals("payment-failure")) {
            button.setText(ResourceUtils.getString(button.getContext(), R.string.retry_online_payment));
        } else {
            button.setText(ResourceUtils.getString(button.getContext(), R.string.place_another_order));
        }
    }

    public void setPendingPaymentText(TextView textView, Double pendingAmount) {
        textView.setText(ResourceUtils.getFormattedString(textView.getContext(), R.string.label_pending_payment, pendingAmount));
    }

    /**
     * Turns a yyyy-MM-dd slot date into day and short month in the session language. Parse and
     * format both use the device zone, so the day does not shift, and a parse failure returns
     * null.
     */
    public String formatDeliveryDate(Context context, DeliveryDay day) {
        SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale(session.getLanguage().getCode()));
        SimpleDateFormat preferredDateLocalized = new SimpleDateFormat("dd MMM", new Locale(session.getLanguage().getCode()));

        String formattedDate = null;
        try {
            formattedDate = preferredDateLocalized.format(sourceFormat.parse(day.slotDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    public void setCheckboxDrawable(AppCompatCheckBox cb, boolean isSelected) {
        // Selected shows the semi-selected drawable, unselected the plain one; the checked state
        // itself is not changed here.
        if (isSelected)
            cb.setButtonDrawable(ContextCompat.getDrawable(cb.getContext(), R.drawable.custom_checkbox_semi_selected_v2));
        else
            cb.setButtonDrawable(ContextCompat.getDrawable(cb.getContext(), R.drawable.custom_checkbox_v2));
    }

    public void setNumericText(TextView view, String value) {
        // An empty or null value returns without touching the view. The raw value is shown first,
        // and the Arabic variant replaces it only when it parses as an int, so "2.5" stays as
        // typed.
        if (TextUtils.isEmpty(value)) return;
        Integer number;
        view.setText(value);
        try {
            number = Integer.parseInt(value);
            if (AppConfig.isArabicVariant()) {
                view.setText(ResourceUtils.getFormattedString(view.getContext(), R.string.numbers_int, number));
            }
        } catch (Exception ex) {
        }
    }

    public String formatDeliveryTime(Context context, DeliveryTime deliveryTime) {
        DeliveryTime.Type type = deliveryTime.getSlotType();
        String endHrsAndMins = deliveryTime.getEndTime();
        String deliveryTimeText = ResourceUtils.getString(context, R.string.deliver_in) + " ";
        String minText = " " + ResourceUtils.getString(context, R.string.minutes) + ".";
        if (type == DeliveryTime.Type.ASAP) {
            // For ASAP the end time is read from its first five characters as HH:mm and turned
            // into minutes: "01:30" gives 90, shown as deliver_in, a space, 90, the minutes string
            // and a full stop.
            int hrs = Integer.valueOf(endHrsAndMins.substring(0, 2));
            int mins = Integer.valueOf(endHrsAndMins.substring(3, 5));
            int totalMins = hrs * 60 + mins;
            deliveryTimeText += totalMins + minText;
            return deliveryTimeText;
        } else {
            // Scheduled slots go through formatTimeSlot12h, which reads characters 11–16, so their
            // start and end must be full timestamps, unlike the HH:mm end time read for ASAP.
            String formattedStartTime = formatTimeSlot12h(context, deliveryTime.getStartTime());
            String formattedEndTime = formatTimeSlot12h(context, endHrsAndMins);
            return formattedStartTime + " - " + formattedEndTime;
        }
    }

    public void setLanguageGravity(TextView textView, LanguageSettings.Language language) {
        // Applies only when the row's language matches the session's; the padding values are raw
        // pixels, not dp.
        if (session.getLanguage() == language) {
            textView.setGravity(Gravity.CENTER_VERTICAL);

            textView.setPadding(20, 30, 20, 15);
        }
    }

    public void setFontFamily(TextView textView, String font) {
        Typeface typeface;
        // Any value other than "normal" selects roboto_medium; font must not be null, since equals
        // is called on it.
        if (font.equals("normal")) {
            typeface = ResourcesCompat.getFont(textView.getContext(), R.font.lato);
        } else {
            typeface = ResourcesCompat.getFont(textView.getContext(), R.font.roboto_medium);
        }
        textView.setTypeface(typeface);
    }

    public void setDiscountPercent(TextView textview, Item item) {
        DecimalFormat decimalFormat = new DecimalFormat("0");
        double mrp = item.getMrp();
        // Uses the selling price rather than a stored discount. DecimalFormat("0") rounds
        // half-even, so mrp 120 and price 100 give 16.67, shown as "(17% off)".
        double discountPercent = (mrp - item.getSellingPrice()) / mrp * 100;
        textview.setText("(" + decimalFormat.format(discountPercent) + "% off)");
    }

    public void setLanguagePadding(TextView textView, LanguageSettings.Language language) {
        if (session.getLanguage() == language) {
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setPadding(4, 10, 10, 3);
        }
    }

    public void buildSubcategoryModels(EpoxyRecyclerView view, Category item, CategoryPage categoryPage) {
        if (item.getSubCategories().size() > 0) {
            // The map lives inside this builder closure, so expand states survive
            // requestModelBuild calls but start again, all collapsed, on the next bind.
            final HashMap<Object, Boolean> expandedStates = new HashMap<>();
            view.buildModelsWith(controller -> {
                for (Category subCategory : item.getSubCategories()) {
                    // New subcategory ids start collapsed; ids already in the map keep their state
                    // across rebuilds.
                    if (expandedStates.isEmpty() || !expandedStates.containsKey(subCategory.getId())) {
                        expandedStates.put(subCategory.getId(), false);
                    }
                    new SubCategoryListingCellBindingModel_().id(subCategory.getId()).category(subCategory).categoryPage(categoryPage)
                            .isExpanded(expandedStates.get(subCategory.getId()))
                            .onExpandClick(v -> {
                                // Flips the stored state and rebuilds, so the clicked cell's model
                                // is recreated with the new isExpanded value.
                                expandedStates.put(subCategory.getId(), !expandedStates.get(subCategory.getId()));
                                view.requestModelBuild();
                            }).onCategoryClick((v) -> categoryPage.openCategory(subCategory))
                            .addTo(controller);
                }
            });
        }
    }

    public void setWishDiscount(TextView textview, WishListItem item) {
        DecimalFormat decimalFormat = new DecimalFormat("0");
        double mrp = item.getMrp();
        // Same formula and half-even rounding as setDiscountPercent, applied to a wishlist item.
        double discountPercent = (mrp - item.getSellingPrice()) / mrp * 100;
        textview.setText("(" + decimalFormat.format(discountPercent) + "% off)");

    }

    public void setFavoriteIcon(ImageView view, boolean isFavorite) {

        // bringToFront raises the icon above its siblings; the SRC_IN filter recolours the whole
        // drawable to pink or black.
        view.bringToFront();
        if (isFavorite) {
            view.setImageResource(R.drawable.ic_favorite_black_24dp);
            view.setColorFilter(ContextCompat.getColor(view.getContext(), R.color.quantum_pink),
                    PorterDuff.Mode.SRC_IN);
        } else {
            view.setImageResource(R.drawable.ic_favorite_border_black_24dp);
            view.setColorFilter(ContextCompat.getColor(view.getContext(), R.color.black), PorterDuff.Mode.SRC_IN);
        }
    }

    public void buildFashionSubcategoryModels(EpoxyRecyclerView view, Category item, CategoryPage categoryPage) {
        if (item.getSubCategories().size() > 0) {
            // Same expand-state bookkeeping as buildSubcategoryModels, using the fashion
            // subcategory cell model.
            final HashMap<Object, Boolean> expandedStates = new HashMap<>();
            view.buildModelsWith(controller -> {
                for (Category subCategory : item.getSubCategories()) {
                    if (expandedStates.isEmpty() || !expandedStates.containsKey(subCategory.getId())) {
                        expandedStates.put(subCategory.getId(), false);
                    }
                    new FashionSubcategoryUnderSubcategoryCellBindingModel_().id(subCategory.getId()).category(subCategory).categoryPage(categoryPage)
                            .isExpanded(expandedStates.get(subCategory.getId()))
                            .onExpandClick(v -> {
                                expandedStates.put(subCategory.getId(), !expandedStates.get(subCategory.getId()));
                                view.requestModelBuild();
                            }).onCategoryClick((v) -> categoryPage.openCategory(subCategory))
                            .addTo(controller);
                }
            });

        }
    }

    public void setPaymentIcon(ImageView view, String paymentType) {
        // null is mapped to "" so the string switch does not throw; values other than "COD" and
        // "ONLINE" show the generic placeholder.
        if (paymentType == null) paymentType = "";
        int resId = R.drawable.ic_placeholder_generic;

        switch (paymentType) {
            case "COD":
                resId = R.drawable.ic_cod;
                break;
            case "ONLINE":
                resId = R.drawable.ic_online_payment;
                break;
        }
        view.setImageDrawable(ContextCompat.getDrawable(view.getContext(), resId));
    }

    public void setCheckoutButtonText(Button button, boolean isLoggedIn, boolean addressNotNull) {
        Context context = button.getContext();
        String buttonText;
        // Logged-out users see login. Logged-in users see proceed_to_checkout with an address, or
        // continue_to_shopping or continue_to_checkout by theme without one; only the proceed case
        // turns off all caps.
        if (!isLoggedIn) {
            buttonText = ResourceUtils.getString(context, R.string.login);
        } else {

            if (addressNotNull) {
                buttonText = ResourceUtils.getString(context, R.string.proceed_to_checkout);
                button.setAllCaps(false);
            } else {
                buttonText = config.isFashionTheme() ? ResourceUtils.getString(context, R.string.continue_to_shopping) : ResourceUtils.getString(context, R.string.continue_to_checkout);
            }
        }
        // Non-fashion themes wrap the whole label in a bold span; fashion sets it plain.
        if (!config.isFashionTheme()) {
            Spannable spannable = new SpannableString(buttonText);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, buttonText.length(), 0);
            button.setText(spannable);
        } else {
            button.setText(buttonText);
        }
    }

    public void setSubCategoryNames(TextView view, Category item) {
        if (item.getSubCategories().size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (Category subCat : item.getSubCategories()) {
                sb.append(subCat.getName());
                sb.append(",");
            }
            // Names are joined with "," and no spaces, and the trailing comma is dropped:
            // subcategories A and B give "A,B".
            view.setText(sb.substring(0, sb.length() - 1));
        } else {
            view.setText(ResourceUtils.getString(view.getContext(), R.string.empty_string));
        }
    }

    public void setStatusAppearance(TextView view, Order.Status status) {
        // Sets text colour only, with a null status returning early; the four in-progress statuses
        // share the instore colour.
        if (status == null) return;
        Context context = view.getContext();
        switch (status) {
            case PENDING:
            case INSTORE:
            case DISPATCHED:
            case PACKED: {
                view.setTextColor(context.getResources().getColor(R.color.instore));
                break;
            }
            case CANCELLED: {
                view.setTextColor(context.getResources().getColor(R.color.cancelled));
                break;
            }
            case COMPLETED: {
                view.setTextColor(context.getResources().getColor(R.color.completed));
                break;
            }
        }
    }

    public void setLinkedText(TextView textView, String[] parts) {
        Context context = textView.getContext();

        // parts needs at least four entries, concatenated with no separator.
        String totalStr = TextUtils.concat(parts[0], parts[1], parts[2], parts[3]).toString();

        Spannable spannable =
                new SpannableString(totalStr);
        // Parts 1 and 3 are coloured link_blue; with part lengths 5, 4, 3 and 6 the spans cover
        // 5–9 and 12–18. The spans set colour only and add no click handling.
        spannable.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(context, R.color.link_blue)), parts[0].length(), parts[0].length() + parts[1].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(context, R.color.link_blue)), parts[0].length() + parts[1].length() + parts[2].length(), spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannable);
    }

    public String getPaymentTypeLabel(Context context, PaymentType paymentType) {
        // A type not listed returns "", and a null paymentType throws at the switch.
        String type = "";
        switch (paymentType) {
            case COD:
                type = ResourceUtils.getString(context, R.string.cod_upper_case);
                break;
            case ONLINE:
                type = ResourceUtils.getString(context, R.string.online_upper_case);
                break;
            case WALLET:
                type = ResourceUtils.getString(context, R.string.e_wallet);
                break;
            case GIFTCARD:
                type = ResourceUtils.getString(context, R.string.gift_card);
                break;
        }
        return type;
    }

    public void setTextColorByState(TextView view, boolean value) {
        Context context = view.getContext();
        // true gives black text; false gives the colour from the theme's themeColor attribute.
        if (value) {
            view.setTextColor(ResourceUtils.getColor(context, R.color.black));
        } else {
            view.setTextColor(ResourceUtils.getAttrColor(context, R.attr.themeColor));
        }
    }

    public void setAlignment(TextView textView, boolean setCenter) {
        // Centring also sets raw pixel padding; left alignment changes gravity only.
        if (setCenter) {
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(40, 20, 40, 20);
        } else textView.setGravity(Gravity.LEFT);
    }

    public void setPrescriptionTagText(TextView tv, int count) {
        // The view's tag must be a String containing one of the two localized labels; if neither
        // matches, the text is just " (count)".
        String tag = (String) tv.getTag();
        String prescriptionLabel = ResourceUtils.getString(tv.getContext(), R.string.items_that_require_prescription);
        String otherItemsLabel = ResourceUtils.getString(tv.getContext(), R.string.other_items);
        String text = "";
        if (tag.contains(prescriptionLabel)) text = prescriptionLabel;
        else if (tag.contains(otherItemsLabel)) text = otherItemsLabel;
        text += " (" + count + ")";
        tv.setText(text);
    }

    public void setBoldOrNormal(TextView textView, boolean bold, String text) {
        // Both branches wrap the whole text in a span, so the result replaces any earlier styling
        // on the view.
        if (bold) {
            Spannable spannable = new SpannableString(text);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannable);
        } else {
            Spannable spannable = new SpannableString(text);
            spannable.setSpan(new StyleSpan(Typeface.NORMAL), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannable);
        }
    }

    public void setAmountText(TextView priceTextView, Double price) {
        // A null price returns early and leaves the old text.
        if (price == null) return;
        // The Arabic variant puts the number first, then a space and the symbol. Fashion glues the
        // currency directly to the number. Other themes put a space between currency and number,
        // all with two decimal places.
        if (AppConfig.isArabicVariant()) {
            String currencySymbol = getCurrencySymbol(priceTextView.getContext());
            priceTextView.setText(ResourceUtils.getFormattedString(priceTextView.getContext(), R.string.numbers_double, price) + " " + currencySymbol);
        } else if (config.isFashionTheme()) {

            String formattedPrice = DateUtils.formatFashionPrice(price, 2);

            priceTextView.setText(config.getCURRENCY() + formattedPrice);
        } else {
            String formattedPrice = DateUtils.formatPrice(price, 2);

            priceTextView.setText(config.getCURRENCY() + " " + formattedPrice);
        }
    }

    public void setTextColorHex(TextView textView, String colorCode) {
        // null gives black. Otherwise Color.parseColor reads values such as "#RRGGBB" or
        // "#AARRGGBB", and an unparseable string throws IllegalArgumentException.
        if (colorCode == null)
            textView.setTextColor(Color.BLACK);
        else textView.setTextColor(Color.parseColor(colorCode));
    }

    public void setLocalizedText(TextView view, String text) {
        // In the Arabic variant the text is looked up under the "server_collection_headers" group
        // for the session language; other builds show it as received.
        view.setText(AppConfig.isArabicVariant() ? ZSLocale.getArabicText("server_collection_headers", text, session.getLanguage()) : text);
    }

    public void setPriceText(TextView priceTextView, Double price, boolean isNegative) {
        if (price == null) return;
        // The minus prefix is kept only for positive prices, so a zero or already-negative price
        // is never prefixed.
        isNegative = isNegative && price > 0;
        String text;
        if (AppConfig.isArabicVariant()) {
            String currencySymbol = getCurrencySymbol(priceTextView.getContext());
            text = ResourceUtils.getFormattedString(priceTextView.getContext(), R.string.numbers_double, price) + " " + currencySymbol;
            text = isNegative ? "- " + text : text;
        } else {
            text = DateUtils.formatPrice(price, 2);
            text = isNegative ? "- " + config.getCURRENCY() + " " + text : config.getCURRENCY() + " " + text;
        }
        // In the fashion theme, text equal to the currency followed by the float_zero string is
        // replaced by the free label.
        if (config.isFashionTheme() && text.equals(config.getCURRENCY() + ResourceUtils.getString(priceTextView.getContext(), R.string.float_zero))) {
            priceTextView.setText(ResourceUtils.getString(priceTextView.getContext(), R.string.free));
        } else {
            priceTextView.setText(text);
        }
    }

    public void setPrefixedCount(TextView textView, String text, String countString) {
        if (countString != null) {
            // The count string is parsed as a double and truncated, so "3.9" shows 3; a
            // non-numeric string throws NumberFormatException. A null count leaves the text
            // unchanged.
            int count = (int) Double.valueOf(countString).doubleValue();
            textView.setText(text + ResourceUtils.getFormattedString(textView.getContext(), R.string.numbers_int, count));
        }
    }

    /**
     * The caller's drawable serves as both placeholder and error image.
     */
    public void loadImageWithDrawable(ImageView view, String url, Drawable placeholder) {
        Glide.with(view.getContext())
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(placeholder)
                        .error(placeholder))
                .into(view);
    }


    public void setBoldPrice(TextView view, Double price) {

        if (price == null) return;
        String priceText;
        if (AppConfig.isArabicVariant()) {
            String currencySymbol = getCurrencySymbol(view.getContext());
            priceText = ResourceUtils.getFormattedString(view.getContext(), R.string.numbers_double, price) + " " + currencySymbol;
        } else if (config.isFashionTheme()) {

            String formattedPrice = DateUtils.formatFashionPrice(price, 2);
            // The fashion price is parsed back to a double and reformatted with the default
            // locale's grouping, so its fraction digits follow NumberFormat's defaults;
            // formatFashionPrice's output must be parseable by Double.parseDouble.
            formattedPrice = NumberFormat.getNumberInstance(Locale.getDefault()).format(Double.parseDouble(formattedPrice));
            priceText = config.getCURRENCY() + formattedPrice;

        } else {
            String formattedPrice = DateUtils.formatPrice(price, 2);

            priceText = config.getCURRENCY() + " " + formattedPrice;
        }
        // As in setCheckoutButtonText, non-fashion themes bold the whole price and fashion shows
        // it plain.
        if (!config.isFashionTheme()) {
            Spannable spannable = new SpannableString(priceText);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, priceText.length(), 0);
            view.setText(spannable);
        } else {
            view.setText(priceText);
        }
    }

    public void setBoldState(TextView textView, boolean isNormal) {
        if (isNormal) {
            textView.setTypeface(textView.getTypeface(), Typeface.NORMAL);
        } else {
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        }
    }

    public void setLabelledAmount(TextView textView, String text, Double amount, boolean makePositive) {
        if (amount == null) return;
        // makePositive clamps negatives to 0, so -5 shows as 0. Non-Arabic builds join text,
        // currency and price with no spaces.
        amount = makePositive ? Math.max(0, amount) : amount;

        if (AppConfig.isArabicVariant()) {
            String currencySymbol = getCurrencySymbol(textView.getContext());
            textView.setText(text + " " +
                    ResourceUtils.getFormattedString(textView.getContext(), R.string.numbers_double, amount) + " " + currencySymbol);
        } else
            textView.setText(text + config.getCURRENCY() + DateUtils.formatPrice(amount, 2));
    }

    public void setBoldToggle(TextView view, boolean isNormal) {
        // Same effect as setBoldState; the style is applied on top of the current typeface.
        if (isNormal) {
            view.setTypeface(view.getTypeface(), Typeface.NORMAL);
        } else {
            view.setTypeface(view.getTypeface(), Typeface.BOLD);
        }
    }

    public void setFormattedDateTime(TextView tv, String isoTime) {

        // No UTC zone is set here, so the value is read and shown in the device zone; on a parse
        // failure the raw string stays as the displayed text.
        SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale(session.getLanguage().getCode()));
        SimpleDateFormat orderDateTimeLocalized = new SimpleDateFormat("ddMMM yyyy, hh:mm aa", new Locale(session.getLanguage().getCode()));

        String formattedOrderDate = isoTime;
        try {
            formattedOrderDate = orderDateTimeLocalized.format(sourceFormat.parse(isoTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        tv.setText(formattedOrderDate);
    }

    public void setAboutText(TextView view, Item item) {
        view.setText(ResourceUtils.getFormattedString(view.getContext(), R.string.about_text, item.getName()));
    }

    public void setDayName(TextView view, DeliveryDay day) {
        Context context = view.getContext();
        String formattedName = day.day;
        // Only title-case three-letter English day names are translated; other values show as
        // received.
        switch (formattedName) {
            case "Sun":
                formattedName = ResourceUtils.getString(context, R.string.sun);
                break;
            case "Mon":
                formattedName = ResourceUtils.getString(context, R.string.mon);
                break;
            case "Tue":
                formattedName = ResourceUtils.getString(context, R.string.tue);
                break;
            case "Wed":
                formattedName = ResourceUtils.getString(context, R.string.wed);
                break;
            case "Thu":
                formattedName = ResourceUtils.getString(context, R.string.thu);
                break;
            case "Fri":
                formattedName = ResourceUtils.getString(context, R.string.fri);
                break;
            case "Sat":
                formattedName = ResourceUtils.getString(context, R.string.sat);
                break;
        }
        view.setText(formattedName);
    }

    public void setTotalAmountText(TextView totalAmountTextView, Order order) {
        // The Arabic variant hides the total. Others show the invoice amount with the currency
        // directly before it, and return after making the view VISIBLE if the amount is null.
        if (AppConfig.isArabicVariant()) {
            totalAmountTextView.setVisibility(View.GONE);
        } else {
            totalAmountTextView.setVisibility(View.VISIBLE);

            Double receivedAmount = order.getInvoiceAmount();
            if (receivedAmount == null) return;
            String amount = config.getCURRENCY() + DateUtils.formatPrice(receivedAmount, 2);
            totalAmountTextView.setText(ResourceUtils.getFormattedString(totalAmountTextView.getContext(), R.string.total_amount, amount));
        }
    }

    public void setLayoutThemeBackground(ConstraintLayout layout, boolean shade) {
        Context context = layout.getContext();
        // false gives white; true resolves the theme's themeColor attribute and uses its data as
        // the colour.
        if (!shade) {
            layout.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.white, null));
        } else {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.themeColor, typedValue, true);
            layout.setBackgroundColor(typedValue.data);
        }
    }

    public void setTransactionIdText(TextView transactionIdText, PaymentDetail paymentDetail) {
        // Refunds show the id under refund_reference; every other status uses transaction_id.
        if (paymentDetail.transactionStatus == PaymentDetail.TransactionStatus.REFUND) {
            transactionIdText.setText(ResourceUtils.getFormattedString(transactionIdText.getContext(), R.string.refund_reference, paymentDetail.getTransactionId()));
        } else
            transactionIdText.setText(ResourceUtils.getFormattedString(transactionIdText.getContext(), R.string.transaction_id, paymentDetail.getTransactionId()));

    }

    /**
     * Like setDeliveryTimeText without the consultation rules: ASAP slots show the slot's own
     * text, and scheduled slots print both times through formatTimeSlot12h joined by " - ".
     */
    @SuppressLint("SetTextI18n")
    public void setDeliveryTimeLabel(TextView view, DeliveryTime deliveryTime) {
        Context context = view.getContext();
        String formattedTime;
        DeliveryTime.Type type = deliveryTime.getSlotType();
        String startHrsAndMins = deliveryTime.getStartTime();
        String endHrsAndMins = deliveryTime.getEndTime();

        if (type == DeliveryTime.Type.ASAP) {
            formattedTime = deliveryTime.getText();
            view.setText(formattedTime);
        } else {
            String formattedStartTime = formatTimeSlot12h(context, startHrsAndMins);
            String formattedEndTime = formatTimeSlot12h(context, endHrsAndMins);
            formattedTime = formattedStartTime + " - " + formattedEndTime;
            view.setText(formattedTime);
        }
    }

    public void setTypefaceStyleInt(TextView view, int style) {
        // A null typeface with a style makes TextView pick the default family in that style,
        // replacing any custom font set earlier.
        view.setTypeface(null, style);
    }

    /**
     * Returns value unchanged; the context argument is not read.
     */
    public String identity(Context context, String value) {
        return value;
    }


}
