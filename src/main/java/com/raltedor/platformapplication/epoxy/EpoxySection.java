/*
 * Builds Epoxy model lists for the blocks of a dynamic storefront page: page headers, order lists,
 * a slideshow, video, banners, product detail, and product, search, category and brand
 * collections. Each nested section keeps the data it was constructed with and turns it into models
 * in buildModels, wiring clicks and visibility events to the typed SectionCallbacks object the
 * caller passes in. Most model ids start with the section's idPrefix, and full-width rows return
 * totalSpanCount from spanSizeOverride while grid cells return half of it. Several constructors
 * download a first image to size images. The list sections keep page counters that a loader
 * advances through startLoading and addPage.
 */
package com.raltedor.platformapplication.epoxy;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.CarouselModel_;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.VisibilityState;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.BannerWithButtonBindingModel_;
import com.raltedor.platformapplication.BannerWithMultipleButtonsBindingModel_;
import com.raltedor.platformapplication.BannerWithTextBindingModel_;
import com.raltedor.platformapplication.BrandListingBindingModel_;
import com.raltedor.platformapplication.CollectionHeaderBindingModel_;
import com.raltedor.platformapplication.FashionCollectionHeaderBindingModel_;
import com.raltedor.platformapplication.FashionHomeCategoryBindingModel_;
import com.raltedor.platformapplication.FashionImageWithTextBindingModel_;
import com.raltedor.platformapplication.FashionMainBrandBindingModel_;
import com.raltedor.platformapplication.FashionOrderCellBindingModel_;
import com.raltedor.platformapplication.FashionPageHeaderBindingModel_;
import com.raltedor.platformapplication.FashionProductCellBindingModel_;
import com.raltedor.platformapplication.FashionProductDetailBindingModel_;
import com.raltedor.platformapplication.FilterSortBindingModel_;
import com.raltedor.platformapplication.GapBindingModel_;
import com.raltedor.platformapplication.HomeCategoryBindingModel_;
import com.raltedor.platformapplication.HomePharmaGridContainerBindingModel_;
import com.raltedor.platformapplication.ImageWithTextBindingModel_;
import com.raltedor.platformapplication.KnowHowBindingModel_;
import com.raltedor.platformapplication.MainBrandBindingModel_;
import com.raltedor.platformapplication.NoProductsBindingModel_;
import com.raltedor.platformapplication.OrderCellBindingModel_;
import com.raltedor.platformapplication.PageHeaderBindingModel_;
import com.raltedor.platformapplication.PharmaBrandBindingModel_;
import com.raltedor.platformapplication.PharmaCollectionHeaderBindingModel_;
import com.raltedor.platformapplication.PharmaHomeCategoryBindingModel_;
import com.raltedor.platformapplication.PharmaProductCellBindingModel_;
import com.raltedor.platformapplication.PharmaProductDetailBindingModel_;
import com.raltedor.platformapplication.ProductCellBindingModel_;
import com.raltedor.platformapplication.ProductDetailBindingModel_;
import com.raltedor.platformapplication.SearchItemBindingModel_;
import com.raltedor.platformapplication.SearchItemFashionBindingModel_;
import com.raltedor.platformapplication.SearchItemPharmaBindingModel_;
import com.raltedor.platformapplication.TmBrandBindingModel_;
import com.raltedor.platformapplication.TmOrderCellBindingModel_;
import com.raltedor.platformapplication.VideoLayoutBindingModel_;
import com.raltedor.platformapplication.base.configurations.AppConfig;
import com.raltedor.platformapplication.base.customViews.filter.data.FilterGroup;
import com.raltedor.platformapplication.base.customViews.filter.data.FilterSelectionItem;
import com.raltedor.platformapplication.base.customViews.filter.data.ProductFilterSelectionItem;
import com.raltedor.platformapplication.bindings.JsonUtils;
import com.raltedor.platformapplication.epoxy.views.SlideShowViewModel_;
import com.raltedor.platformapplication.features.dynamicpage.ui.DynamicPageFragment2;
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
import com.raltedor.platformapplication.features.widget.imageslideshow.data.MImageSlideShow;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.features.widget.productdetail.data.MItem;
import com.raltedor.platformapplication.model.CollectionType;
import com.raltedor.platformapplication.interfaces.VideoPlayerProvider;
import com.raltedor.platformapplication.repository.db.room.entity.Category;
import com.raltedor.platformapplication.view.DialogHelper;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of every section. T fixes which callback interface buildModels may call, so each subclass
 * narrows it to the callbacks its cells need.
 */
public abstract class EpoxySection<T extends SectionCallbacks> {

    /**
     * Computed once per instance and prepended to the ids this section builds, so rebuilding the
     * same section yields the same ids and Epoxy can diff the old and new models instead of
     * treating them as new rows.
     */
    public String idPrefix = "" + DialogHelper.generateViewId();

    /**
     * The "_header" suffix is added here, so callers that already pass idPrefix + "_header" end up
     * with idPrefix + "_header_header". The row always spans the full grid width, and unlike the
     * other header helpers it takes no subheader.
     */
    static PharmaCollectionHeaderBindingModel_ pharmaCollectionHeader(String id, String header, View.OnClickListener clickListener, boolean isViewAll) {
        return new PharmaCollectionHeaderBindingModel_()
                .id(id + "_header")
                .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount)
                .enableViewAll(isViewAll)
                .header(header)
                .viewAllClick(clickListener);
    }

    /**
     * Shortcut that always shows the view-all control; callers that need it hidden use
     * collectionHeaderWithOptions directly.
     */
    static CollectionHeaderBindingModel_ collectionHeader(String id, String header, String subheader, View.OnClickListener clickListener) {
        return collectionHeaderWithOptions(id, header, subheader, clickListener, true);
    }

    static CollectionHeaderBindingModel_ collectionHeaderWithOptions(String id, String header, String subheader, View.OnClickListener clickListener, boolean enableViewAll) {
        // A null subheader is turned into an empty string before it is bound, so the binding
        // always gets a non-null text.
        subheader = subheader == null ? "" : subheader;
        return new CollectionHeaderBindingModel_()
                .id(id + "_header")
                .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount)
                .header(header)
                .subHeader(subheader)
                .enableViewAll(enableViewAll)
                .viewAllClick(clickListener);
    }

    /**
     * Same layout contract as collectionHeaderWithOptions, but the subheader is passed through
     * unchanged, null included.
     */
    static FashionCollectionHeaderBindingModel_ fashionCollectionHeader(String id, String header, String subheader, View.OnClickListener clickListener, boolean enableViewAll) {
        return new FashionCollectionHeaderBindingModel_()
                .id(id + "_header")
                .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount)
                .header(header)
                .subHeader(subheader)
                .enableViewAll(enableViewAll)
                .viewAllClick(clickListener);
    }

    /**
     * The id is "filter_sort_" followed by the given id, which is the only helper here whose id
     * does not begin with the caller's prefix.
     */
    static FilterSortBindingModel_ filterSortHeader(String id, View.OnClickListener filterClick, View.OnClickListener sortClick) {
        return new FilterSortBindingModel_()
                .id("filter_sort_" + id)
                .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount)
                .filterClick(filterClick)
                .sortClick(sortClick);
    }

    /**
     * Downloads the whole image at src on the calling thread and decodes it only to read its size,
     * so each call costs a network round trip. Any failure reaches the caller as an exception: a
     * malformed URL, an I/O error, or a NullPointerException when decodeStream cannot decode the
     * bytes and returns null. Every caller in this file catches Exception and falls back to a
     * fixed ratio.
     */
    public static float getImageAspectRatio(String src) throws Exception {
        URL url = new URL(src);
        // FirebasePerfUrlConnection.instrument wraps the connection so Firebase Performance
        // Monitoring records the request; the cast keeps the plain URLConnection API for reading.
        URLConnection urlConnection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
        InputStream is = urlConnection.getInputStream();
        // decodeStream returns null rather than throwing when the data is not a decodable image,
        // which makes the getWidth call below throw.
        Bitmap image = BitmapFactory.decodeStream(is);
        is.close();
        float imageWidth = image.getWidth();
        float imageHeight = image.getHeight();
        // The result is width over height: a 1080 by 300 image gives 3.6, and a 600 by 600 image
        // gives 1.0. The 1.0f factors leave the value unchanged, since both operands are already
        // floats.
        return (imageWidth * 1.0f / imageHeight * 1.0f);

    }

    /**
     * build epoxy models for each data item
     *
     * @param callbacks callback object for click listeners
     * @return a list of models which can be added to a single recycler view to create a complex layout
     */
    public abstract List<? extends EpoxyModel<?>> buildModels(T callbacks);

    /**
     * Factory used within the package. The wildcard return type lets callers pass any
     * PageHeaderCallbacks implementation to buildModels.
     */
    static PageHeaderSection<? extends SectionCallbacks.PageHeaderCallbacks>
    createPageHeaderSection(PageEntity entity, boolean isFashion) {
        return new PageHeaderSection<>(entity, isFashion);
    }

    /**
     * Emits at most one header row for a page entity. The choice of layout depends on the Tm theme
     * flag and on isFashion.
     */
    public static class PageHeaderSection<T extends SectionCallbacks.PageHeaderCallbacks> extends EpoxySection<T> {
        PageEntity entity;
        boolean isFashion;

        public PageHeaderSection(PageEntity entity, boolean isFashion) {
            this.entity = entity;
            this.isFashion = isFashion;
        }

        @Override
        public List<? extends EpoxyModel<?>> buildModels(T callbacks) {
            List<EpoxyModel<?>> models = new ArrayList<>();
            // A page with no products gets no header at all, and setPageTitle is not called
            // either.
            if (entity.getProductsCount() == 0) {
                return models;
            }


            // The Tm theme check comes first, so on that theme isFashion is ignored and the plain
            // header is used.
            if (!AppConfig.isTmTheme()) {
                if (isFashion) {
                    // Setting the page title is a side effect of building models, so it runs again
                    // on every rebuild of a fashion page header.
                    callbacks.setPageTitle(entity.getName());

                    models.add(
                            new FashionPageHeaderBindingModel_()
                                    .id(idPrefix)
                                    .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount)
                                    .showFilter(Boolean.TRUE)
                                    .sortClick(view -> callbacks.onPageSortClick())
                                    .filterClick(view -> callbacks.onFashionPageFilterClick())
                    );
                } else {
                    // The non-fashion header gets the entity for display and a filter button that
                    // routes to onPageFilterClick. It has no sort control.
                    models.add(
                            new PageHeaderBindingModel_()
                                    .id(idPrefix)
                                    .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount)
                                    .showFilter(Boolean.TRUE)
                                    .filterClick(view -> callbacks.onPageFilterClick())
                                    .entity(entity)
                    );
                }
            } else {
                // On the Tm theme the header is built without showFilter or any click listeners,
                // so it only shows the entity.
                models.add(
                        new PageHeaderBindingModel_()
                                .id(idPrefix)
                                .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount)
                                .entity(entity)

                );
            }

            return models;
        }
    }

    /**
     * Because && binds tighter than ||, this reads as payable AND ((status is neither CANCELLED
     * nor COMPLETED) OR status is PENDING OR payment status is PENDING). Example: payable true,
     * status COMPLETED, payment PENDING gives true; payable false always gives false. The payable
     * argument is unboxed, and statuses are compared by their codes rather than by enum identity.
     */
    public boolean isPayable(Order order, Boolean payable) {
        return payable &&
                (!order.getStatus().getCode().equals(Order.Status.CANCELLED.getCode()) &&
                        !order.getStatus().getCode().equals(Order.Status.COMPLETED.getCode()) ||
                        order.getStatus().getCode().equals(Order.Status.PENDING.getCode()) ||
                        order.getPaymentStatus().getCode().equals(Order.PaymentStatus.PENDING.getCode()));


    }

    /**
     * Renders orders as one cell each and supports infinite scroll. A visibility callback on each
     * cell asks for more orders when the last cell appears, and addPage appends the results and
     * advances the page counters.
     */
    public static class OrderListSection<T extends SectionCallbacks.OrderListCallbacks> extends EpoxySection<T> {

        List<Order> orders;
        private final boolean isFashion;
        private final int limit;
        /**
         * page is the number of the next page to request and starts at 2, because the list passed
         * to the constructor counts as page 1. threshold is how many orders the pages loaded so
         * far should account for, and totalCount is the server's total.
         */
        int totalCount, page = 2, threshold;
        protected boolean loading = false;
        Boolean payable;

        public OrderListSection(List<Order> orders, JSONObject paginationParams, boolean isFashion, boolean payable) {
            this.orders = orders;
            this.isFashion = isFashion;
            // A missing pagination object acts like an empty one, so both count and limit default
            // to 0 and hasMore starts out false.
            if (paginationParams == null) {
                paginationParams = new JSONObject();
            }
            totalCount = JsonUtils.getInt(paginationParams, "count", 0);
            limit = JsonUtils.getInt(paginationParams, "limit", 0);
            // After the first page, the orders seen are assumed to equal one page of limit
            // entries.
            threshold = limit;
            this.payable = payable;
        }

        // visibility state 0: the last cell became visible, so the next page is requested
        private void onTmOrderVisible(int index, SectionCallbacks.OrderListCallbacks callbacks, TmOrderCellBindingModel_ model, DataBindingEpoxyModel.DataBindingHolder holder, int visibilityState) {
            if (index == orders.size() - 1 && visibilityState == VisibilityState.VISIBLE) {
                if (!loading) {
                    callbacks.loadMoreOrders();
                }
            }
        }

        /**
         * Same last-cell rule as the Tm handler. index was captured when the model was built and
         * is compared with the current list size, so once a page is appended the old last cell no
         * longer matches.
         */
        private void onFashionOrderVisible(int index,
                                           SectionCallbacks.OrderListCallbacks callbacks,
                                           FashionOrderCellBindingModel_ model,
                                           DataBindingEpoxyModel.DataBindingHolder holder,
                                           int visibilityState) {
            if (index == orders.size() - 1 && visibilityState == VisibilityState.VISIBLE) {
                if (!loading) {
                    callbacks.loadMoreOrders();
                }
            }
        }

        /**
         * Handler for the default order cell. It calls loadMoreOrders only for the cell at the
         * current last index, and only while no load is in progress.
         */
        private void onOrderVisible(int index,
                                    SectionCallbacks.OrderListCallbacks callbacks,
                                    OrderCellBindingModel_ model,
                                    DataBindingEpoxyModel.DataBindingHolder holder,
                                    int visibilityState) {
            if (index == orders.size() - 1 && visibilityState == VisibilityState.VISIBLE) {
                if (!loading) {
                    callbacks.loadMoreOrders();
                }
            }
        }

        /**
         * Maps each known status to its string resource. Any status not listed leaves the value at
         * 0, which is not a valid resource id.
         */
        private int statusStringRes(Order order) {

            int orderStatusRes = 0;
            switch (order.getStatus()) {
                case PENDING:
                    orderStatusRes = R.string.pending_id;
                    break;
                case INSTORE:
                    orderStatusRes = R.string.instore_id;
                    break;
                case PACKED:
                    orderStatusRes = R.string.packed_id;
                    break;
                case DISPATCHED:
                    orderStatusRes = R.string.dispatched_id;
                    break;
                case COMPLETED:
                    orderStatusRes = R.string.completed_id;
                    break;
                case CANCELLED:
                    orderStatusRes = R.string.cancelled_id;
                    break;
            }
            return orderStatusRes;
        }

        @Override
        public List<? extends EpoxyModel<?>> buildModels(T callbacks) {
            List<EpoxyModel<?>> models = new ArrayList<>();
            // A null list is replaced by an empty list stored in the field, so later builds and
            // addPage work on a real list.
            if (orders == null) {
                orders = new ArrayList<>();
            }
            for (int i = 0; i < orders.size(); i++) {
                Order order = orders.get(i);
                // The theme check comes before isFashion, so on the Tm theme fashion order cells
                // are never used.
                if (AppConfig.isTmTheme()) {
                    final int index = i;
                    models.add(
                            new TmOrderCellBindingModel_()
                                    .id("order_" + order.getReferenceNumber())
                                    .onVisibilityStateChanged((model, holder, visibilityState) -> onTmOrderVisible(index, callbacks, model, holder, visibilityState))
                                    .order(order)
                                    .orderStatus(statusStringRes(order))
                                    .moreClick(view -> callbacks.openOrderOptions(view, order))
                    );
                } else if (isFashion) {
                    final int index = i;
                    models.add(
                            new FashionOrderCellBindingModel_()
                                    .id("order_" + order.getReferenceNumber())
                                    .order(order)
                                    .payButtonVisibility(isPayable(order, payable))
                                    .onVisibilityStateChanged((model, holder, visibilityState) -> onFashionOrderVisible(index, callbacks, model, holder, visibilityState))
                                    .statusVisibility(Boolean.TRUE)
                                    .dateAndSlotVisibility(!order.slot.startTime.isEmpty())
                                    .viewOrderClick(view -> callbacks.openOrder(order))
                    );
                } else {
                    final int index = i;
                    models.add(
                            new OrderCellBindingModel_()
                                    .id("order_" + order.getReferenceNumber())
                                    .onVisibilityStateChanged((model, holder, visibilityState) -> onOrderVisible(index, callbacks, model, holder, visibilityState))
                                    .order(order)
                                    .viewOrderClick(view -> callbacks.openOrder(order))
                    );
                }
            }
            return models;
        }

        public int getPage() {
            return page;
        }

        /**
         * Example with count 25 and limit 10: threshold 10 gives true; after one addPage,
         * threshold 20 gives true; after another, threshold 30 gives false. It also returns false
         * while a load is running.
         */
        public boolean hasMore() {
            return !loading && threshold < totalCount;
        }

        /**
         * Sets the flag that stops the visibility handlers from calling loadMoreOrders again and
         * makes hasMore false until addPage clears it.
         */
        public void startLoading() {
            loading = true;
        }



        /**
         * An empty or null page still advances the counters. threshold becomes page times limit,
         * computed before the increment: with page 2 and limit 10, threshold becomes 20 and page
         * becomes 3. Clearing loading re-enables the last-cell trigger.
         */
        public void addPage(List<Order> list) {
            if (list != null && !list.isEmpty()) {
                orders.addAll(list);
            }
            threshold = page * limit;
            page++;
            loading = false;
        }

        public int getLimit(){return limit;}

        /**
         * Reports 0 while the list is still null, that is, before any buildModels or addPage call.
         */
        public int getOrderCount() {
            return orders != null ? orders.size(): 0;
        }
    }

    /**
     * Shows all slides in one full-width slideshow view. The aspect ratio is measured once from
     * the first slide's image and written into every slide before binding.
     */
    public static class SlideShowSection<T extends SectionCallbacks.SlideShowCallbacks> extends EpoxySection<T> {

        List<ImageSlideShow> slides;
        private final boolean isFashion, isPharmaTheme;
        private final float scale;

        public SlideShowSection(List<ImageSlideShow> slides, boolean isFashion, boolean isPharmaTheme) {
            this.isFashion = isFashion;
            this.isPharmaTheme = isPharmaTheme;
            // Lists with more than one slide are replaced by the result of
            // MImageSlideShow.duplicate(slides, 20); a single slide, or no slide, is kept as
            // given.
            if (slides.size() > 1) {
                this.slides = MImageSlideShow.duplicate(slides, 20);
            } else {
                this.slides = slides;
            }

            // This runs in the constructor, so creating the section performs the image download in
            // getImageAspectRatio.
            scale = computeScale();
        }

        public Float computeScale() {
            // Used when there are no slides or the first image cannot be measured. It equals the
            // ratio of, for example, a 1080 by 300 banner.
            float initialAssumedRatio = 3.6f;

            if (!slides.isEmpty()) {
                String imageUrl = slides.get(0).getImageUrl();
                try {
                    return getImageAspectRatio(imageUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                    return initialAssumedRatio;
                }
            } else
                return initialAssumedRatio;

        }

        @Override
        public List<? extends EpoxyModel<?>> buildModels(T callbacks) {
            // setScale changes the slide objects themselves, so every slide carries the measured
            // ratio when the view binds, duplicated slides included.
            for (ImageSlideShow slide : slides) {
                slide.setScale(scale);
            }
            List<EpoxyModel<?>> models = new ArrayList<>();
            // A slideshow is built even when slides is empty; no empty-state model is added here.
            models.add(
                    new SlideShowViewModel_()
                            .id(idPrefix)
                            .isFashion(isFashion)
                            .isPharmaTheme(isPharmaTheme)
                            .onSlideClick(callbacks::openSlide)
                            .updateSlides(slides)
            );
            return models;
        }
    }

    /**
     * Plays a single video whose ExoPlayer comes from the callbacks object, which must also be a
     * VideoPlayerProvider. Visibility events pause and resume it, and the mute button toggles its
     * volume.
     */
    public static class VideoSection<T extends VideoPlayerProvider & SectionCallbacks> extends EpoxySection<T> {

        String url;
        /**
         * Remembers the last mute button that was tapped, so visibility changes can restore its
         * icon. It stays null until the first tap.
         */
        View muteButton;

        public VideoSection(String url) {
            this.url = url;
        }

        /**
         * Only exact volume 0 counts as muted: a player at 0.5 is muted to 0, and a player at 0
         * goes to full volume 1. The icon is switched along with the volume.
         */
        private void toggleMute(ExoPlayer player, View view) {
            muteButton = view;
            if (player.getVolume() == 0f) {
                player.setVolume(1f);
                view.setBackgroundResource(R.drawable.ic_sounds);
            } else {
                player.setVolume(0f);
                view.setBackgroundResource(R.drawable.ic_muted);
            }
        }

        private void onVideoVisibilityChanged(ExoPlayer player,
                                              VideoLayoutBindingModel_ model,
                                              DataBindingEpoxyModel.DataBindingHolder holder,
                                              int visibilityState) {
            // Every state other than these two calls play, so play is called again on each repeated
            // visible event.
            if (visibilityState == VisibilityState.INVISIBLE || visibilityState == VisibilityState.UNFOCUSED_VISIBLE) {
                // Both a fully hidden video and a visible but unfocused one are paused, so only
                // the focused video keeps playing.
                player.pause();
            } else {
                player.play();
                // Before the first mute tap there is no button reference, so the icon is left as
                // the layout set it.
                if (muteButton != null) {
                    if (player.getVolume() == 0f) {
                        muteButton.setBackgroundResource(R.drawable.ic_muted);
                    }
                }
            }
        }

        @Override
        public List<? extends EpoxyModel<?>> buildModels(T callbacks) {
            // The player is fetched each time models are built, and the same instance is captured
            // by the visibility and mute lambdas below.
            ExoPlayer player = callbacks.getPlayer(url);
            List<EpoxyModel<?>> models = new ArrayList<>();
            models.add(
                    new VideoLayoutBindingModel_()
                            .id(idPrefix)
                            .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount)
                            .player(player)
                            .url(url)
                            .onVisibilityStateChanged((model, holder, visibilityState) -> onVideoVisibilityChanged(player, model, holder, visibilityState))
                            .onMuteButtonClick(view -> toggleMute(player, view))
            );
            return models;
        }
    }

    /**
     * Shows one image-with-text banner at full width. The fashion or the default layout is chosen
     * by isFashion, and both report clicks with the same banner.
     */
    public static class ImageWithTextSection<T extends SectionCallbacks.ImageWithTextCallbacks> extends EpoxySection<T> {

        ImageWithText image;
        Float scale;
        Boolean isFashion;

        public ImageWithTextSection(ImageWithText image, boolean isFashion) {
            this.image = image;
            // The scale depends only on the image, so computing it before isFashion is set does
            // not change the result. The call downloads the image in the constructor.
            scale = computeScale();
            this.isFashion = isFashion;
        }

        /**
         * Ignores the view and reports the section's own image to the callbacks.
         */
        private void onHomeImageClick(SectionCallbacks.ImageWithTextCallbacks callbacks, View view) {
            callbacks.onImageWithTextClick(image);
        }

        /**
         * Behaves exactly like onHomeImageClick. It exists so the fashion model has its own
         * listener.
         */
        private void onFashionImageClick(SectionCallbacks.ImageWithTextCallbacks callbacks, View view) {
            callbacks.onImageWithTextClick(image);
        }

        @Override
        public List<? extends EpoxyModel<?>> buildModels(T callbacks) {
            List<EpoxyModel<?>> models = new ArrayList<>();
            if (isFashion) {
                models.add(
                        new FashionImageWithTextBindingModel_()
                                .id(idPrefix)
                                .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount)
                                .scale(scale)
                                .imageWithText(image)
                                .imageClick(view -> onFashionImageClick(callbacks, view))
                );
            } else {
                models.add(
                        new ImageWithTextBindingModel_()
                                .id(idPrefix)
                                .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount)
                                .imageWithText(image)
                                .scale(scale)
                                .imageClick(view -> onHomeImageClick(callbacks, view))
                );
            }
            return models;
        }

        /**
         * If the image cannot be fetched or decoded, the ratio falls back to 6, a wide banner
         * shape.
         */
        public Float computeScale() {
            try {
                return getImageAspectRatio(image.getImageUrl());
            } catch (Exception e) {
                return 6f;
            }
        }
    }

    /**
     * Shows one banner with a single button. The button tap reports the banner object held by this
     * section.
     */
    public static class BannerWithButtonSection<T extends SectionCallbacks.BannerWithButtonCallbacks> extends EpoxySection<T> {

        BannerWithButton banner;

        public BannerWithButtonSection(BannerWithButton banner) {
            this.banner = banner;
        }

        /**
         * The tapped view is not used; only the stored banner is passed on.
         */
        private void onButtonClick(SectionCallbacks.BannerWithButtonCallbacks callbacks, View view) {
            callbacks.onBannerButtonClick(banner);
        }

        @Override
        public List<? extends EpoxyModel<?>> buildModels(T callbacks) {
            List<EpoxyModel<?>> models = new ArrayList<>();
            models.add(
                    new BannerWithButtonBindingModel_()
                            .id(idPrefix)
                            .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount)
                            .bannerWithButton(banner)
                            .onButtonClick(view -> onButtonClick(callbacks, view))

            );
            return models;
        }
    }

    /**
     * Holds no data: it always emits one full-width know-how row whose tap calls openKnowHow.
     */
    public static class KnowHowSection<T extends SectionCallbacks.KnowHowCallbacks> extends EpoxySection<T> {

        @Override
        public List<? extends EpoxyModel<?>> buildModels(T callbacks) {
            List<EpoxyModel<?>> models = new ArrayList<>();
            models.add(
                    new KnowHowBindingModel_()
                            .id(idPrefix)
                            .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount)
                            .onKnowHowClick(view -> callbacks.openKnowHow())
            );
            return models;
        }
    }

    /**
     * Shows one banner with two buttons. Each button reports the same banner to a different
     * callback, so the callbacks tell the buttons apart by method, not by argument.
     */
    public static class BannerWithMultipleButtonsSection<T extends SectionCallbacks.BannerWithMultipleButtonsCallbacks> extends EpoxySection<T> {

        BannerWithMultipleButtons banner;

        public BannerWithMultipleButtonsSection(BannerWithMultipleButtons banner) {
            this.banner = banner;
        }

        private void onSecondButtonClick(SectionCallbacks.BannerWithMultipleButtonsCallbacks callbacks, View view) {
            callbacks.onBannerSecondButtonClick(banner);
        }

        private void onFirstButtonClick(SectionCallbacks.BannerWithMultipleButtonsCallbacks callbacks, View view) {
            callbacks.onBannerFirstButtonClick(banner);
        }

        @Override
        public List<? extends EpoxyModel<?>> buildModels(T callbacks) {
            List<EpoxyModel<?>> models = new ArrayList<>();
            models.add(
                    new BannerWithMultipleButtonsBindingModel_()
                            .id(idPrefix)
                            .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount)
                            .bannerWithMultipleButtons(banner)
                            .onButtonClick1(view -> onFirstButtonClick(callbacks, view))
                            .onButtonClick2(view -> onSecondButtonClick(callbacks, view))
            );
            return models;
        }
    }

    /**
     * Shows a single full-width text banner whose tap reports the banner to onBannerWithTextClick.
     */
    public static class BannerWithTextSection<T extends SectionCallbacks.BannerWithTextCallbacks> extends EpoxySection<T> {

        BannerWithText banner;

        public BannerWithTextSection(BannerWithText banner) {
            this.banner = banner;
        }

        private void onBannerClick(SectionCallbacks.BannerWithTextCallbacks callbacks, View view) {
            callbacks.onBannerWithTextClick(banner);
        }

        @Override
        public List<? extends EpoxyModel<?>> buildModels(T callbacks) {
            List<EpoxyModel<?>> models = new ArrayList<>();
            models.add(
                    new BannerWithTextBindingModel_()
                            .id(idPrefix)
                            .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount)
                            .bannerWithText(banner)
                            .bannerClick(view -> onBannerClick(callbacks, view))
            );
            return models;
        }
    }

    /**
     * Shows a single full-width product detail row, laid out for pharma, fashion or the default
     * theme. If both pharma and fashion are set, pharma wins.
     */
    public static class ProductDetailSection<T extends SectionCallbacks.ProductCallbacks> extends EpoxySection<T> {

        private final boolean isPharma;
        public Item item;
        private final boolean isFashion;

        public ProductDetailSection(Item item, boolean isPharma, boolean isFashion) {
            this.item = item;
            this.isPharma = isPharma;
            this.isFashion = isFashion;
        }

        /**
         * The fashion, default and pharma brand handlers all pass the whole item, not the selected
         * variant, to openBrand.
         */
        private void onFashionBrandClick(SectionCallbacks.ProductCallbacks callbacks, View view) {
            callbacks.openBrand(item);
        }

        private void onBrandClick(SectionCallbacks.ProductCallbacks callbacks, View view) {
            callbacks.openBrand(item);
        }

        private void onPharmaBrandClick(SectionCallbacks.ProductCallbacks callbacks, View view) {
            callbacks.openBrand(item);
        }

        @Override
        public List<? extends EpoxyModel<?>> buildModels(T callbacks) {
            // The variant is resolved once per build and captured by every cart, favorite, buy and
            // share lambda. After a variant change, the models must be rebuilt for these actions
            // to see the new variant.
            Item selectedVariant = MItem.getSelectedVariantForItem(item);
            List<EpoxyModel<?>> models = new ArrayList<>();

            // Only the pharma layout wires expand/collapse as well as manual quantity, buy now and
            // share.
            if (isPharma) {
                models.add(
                        new PharmaProductDetailBindingModel_()
                                .id(idPrefix + "_product_detail")
                                .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount)
                                .isPharma(true)
                                .item(item)
                                .variant(selectedVariant)
                                .brandClick(view -> onPharmaBrandClick(callbacks, view))
                                .expandCollapse(callbacks::toggleExpandCollapse)
                                .addClick(view -> callbacks.addToCart(view, selectedVariant))
                                .removeClick(view -> callbacks.removeFromCart(selectedVariant))
                                .manualQuantityUpdateClick(view -> callbacks.updateQuantityManually(selectedVariant))
                                .variantChange((product, newVariant) -> callbacks.changeVariant(product, newVariant))
                                .buyNow(view -> callbacks.buyNow(selectedVariant))
                                .share(view -> callbacks.share(selectedVariant))
                                .favoriteAddClick(view -> callbacks.addToFavorites(selectedVariant))
                                .favoriteRemoveClick(view -> callbacks.removeFromFavorites(selectedVariant))


                );
            } else if (
                    isFashion
            ) {
                // The fashion layout has buy now and share but no manual quantity control.
                models.add(
                        new FashionProductDetailBindingModel_()
                                .id(idPrefix + "_product_detail")
                                .item(item)
                                .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount)
                                .variant(selectedVariant)
                                .brandClick(view -> onFashionBrandClick(callbacks, view))
                                .addClick(view -> callbacks.addToCart(view, selectedVariant))
                                .removeClick(view -> callbacks.removeFromCart(selectedVariant))
                                .variantChange((product, newVariant) -> callbacks.changeVariant(product, newVariant))
                                .buyNow(view -> callbacks.buyNow(selectedVariant))
                                .share(view -> callbacks.share(selectedVariant))

                                .favoriteAddClick(view -> callbacks.addToFavorites(selectedVariant))
                                .favoriteRemoveClick(view -> callbacks.removeFromFavorites(selectedVariant))

                );
            } else {
                // The default layout has manual quantity but no buy now or share actions.
                models.add(
                        new ProductDetailBindingModel_()
                                .id(idPrefix + "_product_detail")
                                .item(item)
                                .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount)
                                .variant(selectedVariant)
                                .brandClick(view -> onBrandClick(callbacks, view))
                                .addClick(view -> callbacks.addToCart(view, selectedVariant))
                                .removeClick(view -> callbacks.removeFromCart(selectedVariant))
                                .manualQuantityUpdateClick(view -> callbacks.updateQuantityManually(selectedVariant))
                                .variantChange((product, newVariant) -> callbacks.changeVariant(product, newVariant))
                                .favoriteAddClick(view -> callbacks.addToFavorites(selectedVariant))
                                .favoriteRemoveClick(view -> callbacks.removeFromFavorites(selectedVariant))

                );
            }

            return models;
        }
    }

    /**
     * Shows a list of products as a half-width grid or a horizontal carousel, with optional
     * headers, a filter/sort bar and an empty-state row. It implements Pageable, so sorting and
     * filtering rewrite queryParams, clear the items and reset the page counters for the caller to
     * reload.
     */
    public static class ProductCollectionSection<T extends SectionCallbacks.ProductCallbacks> extends EpoxySection<T> implements SectionCallbacks.Pageable {

        public List<Item> items;
        public String title;
        JSONObject queryParams;
        private final boolean isFashion;
        private final boolean isPharma;
        private final boolean headerClickable;
        CollectionType type;
        /**
         * Starts as an empty object, so count and limit read 0 when the constructor gets null.
         */
        JSONObject paginationParams = new JSONObject();
        ArrayList<FilterGroup> filters;
        /**
         * Holds the latest selections from applyFilters and is handed back to openFilters, so the
         * filter screen opens with them preselected.
         */
        HashMap<String, ArrayList<FilterSelectionItem>> selectedFilters;
        HashMap<String, ArrayList<ProductFilterSelectionItem>> selectedProductFilters;
        protected Float imageScale;
        protected boolean loading = false;

        /**
         * page is the number of the next page to request, threshold the items the loaded pages
         * account for, and count the server total. They follow the same arithmetic as the order
         * list.
         */
        int count, pageSize, page = 2, threshold;
        public String subtitle;

        public ProductCollectionSection(
                List<Item> items,
                String title,
                JSONObject queryParams,
                CollectionType type,
                JSONObject paginationParams,
                boolean isClickable,
                boolean sortOnly,
                String searchQuery,
                boolean isFashion,
                boolean isPharma
        ) {
            // headerClickable is taken from the sortOnly argument; isClickable is not read by the
            // constructor.
            this.headerClickable = sortOnly;
            this.items = items;
            this.title = title;
            this.queryParams = queryParams;
            this.isFashion = isFashion;
            this.isPharma = isPharma;
            // The subtitle is read from queryParams, not from paginationParams.
            subtitle = JsonUtils.getString(queryParams, "subtitle");
            this.type = type;
            if (paginationParams != null) {
                this.paginationParams = paginationParams;
            }
            count = JsonUtils.getInt(this.paginationParams, "count", 0);
            // threshold and pageSize both start at the limit, counting the initial items as the
            // first page.
            threshold = this.pageSize = JsonUtils.getInt(this.paginationParams, "limit", 0);
            // Filter groups are built from the pagination object together with the search query,
            // once, at construction.
            filters = MItem.getFilters(this.paginationParams, searchQuery);
            selectedFilters = new HashMap<>();
            selectedProductFilters = new HashMap<>();
            // Stays 1 here, since computeImageScale returns a constant, but subclasses can
            // override it.
            imageScale = computeImageScale();
        }

        // visibility state 0: the last cell became visible, so the next page is requested
        private void onPharmaCellVisible(int index,
                                             SectionCallbacks.ProductCallbacks callbacks,
                                             PharmaProductCellBindingModel_ model,
                                             DataBindingEpoxyModel.DataBindingHolder holder,
                                             int visibilityState) {
            if (index == items.size() - 1 && visibilityState == VisibilityState.VISIBLE) {
                if (!loading) {
                    callbacks.loadMore(idPrefix);
                }
            }
        }

        /**
         * The grid, fashion, pharma and scroller view-all handlers all pass the current
         * queryParams and paginationParams, including any sort or filter already applied.
         */
        private void onGridViewAllClick(SectionCallbacks.ProductCallbacks callbacks, View view) {
            callbacks.viewAll(queryParams, paginationParams);
        }

        /**
         * Uses the same filter groups and selections as onFilterButtonClick; the two are bound to
         * different header models.
         */
        private void onFilterHeaderClick(SectionCallbacks.ProductCallbacks callbacks, View view) {
            callbacks.openFilters(filters, selectedFilters);
        }

        /**
         * These static helpers take the variant explicitly, because they hold no section state.
         */
        static void onManualQuantityClick(SectionCallbacks.ProductCallbacks callbacks, Item variant, View view) {
            callbacks.updateQuantityManually(variant);
        }

        static void onProductClick(SectionCallbacks.ProductCallbacks callbacks, Item variant, View view) {
            callbacks.openProduct(variant);
        }

        /**
         * Default-cell version of the last-cell trigger. index is fixed at build time, so it only
         * fires for the cell that was last when the models were built.
         */
        private void onProductCellVisible(int index,
                                          SectionCallbacks.ProductCallbacks callbacks,
                                          ProductCellBindingModel_ model,
                                          DataBindingEpoxyModel.DataBindingHolder holder,
                                          int visibilityState) {
            if (index == items.size() - 1 && visibilityState == VisibilityState.VISIBLE) {
                if (!loading) {
                    callbacks.loadMore(idPrefix);
                }
            }
        }

        private void onFilterButtonClick(SectionCallbacks.ProductCallbacks callbacks, View view) {
            callbacks.openFilters(filters, selectedFilters);
        }

        private void onFashionCellVisible(int index, SectionCallbacks.ProductCallbacks callbacks, FashionProductCellBindingModel_ model, DataBindingEpoxyModel.DataBindingHolder holder, int visibilityState) {
            if (index == items.size() - 1 && visibilityState == VisibilityState.VISIBLE) {
                if (!loading) {
                    callbacks.loadMore(idPrefix);
                }
            }
        }

        private void onFashionViewAllClick(SectionCallbacks.ProductCallbacks callbacks, View view) {
            callbacks.viewAll(queryParams, paginationParams);
        }

        private void onPharmaViewAllClick(SectionCallbacks.ProductCallbacks callbacks, View view) {
            callbacks.viewAll(queryParams, paginationParams);
        }

        static void onBrandItemClick(SectionCallbacks.ProductCallbacks callbacks, Item variant, View view) {
            callbacks.openBrand(variant);
        }

        private void onScrollerViewAllClick(SectionCallbacks.ProductCallbacks callbacks, View view) {
            callbacks.viewAll(queryParams, paginationParams);
        }

        @Override
        public List<? extends EpoxyModel<?>> buildModels(T callbacks) {

            // Only fashion sections shown inside DynamicPageFragment2 set the page title, and they
            // do so on every build, even when the item list is empty.
            if (isFashion && callbacks instanceof DynamicPageFragment2) {
                callbacks.setPageTitle(title);
            }

            List<EpoxyModel<?>> models = new ArrayList<>();
            // With no items, Tm and fashion sections render nothing, not even the gap. Other
            // themes continue, so a grid can fall through to the empty-state row below.
            if (items == null || items.isEmpty()) {
                if (AppConfig.isTmTheme() || isFashion) {
                    return models;
                }
            }
            if (type == CollectionType.GRID) {
                if (isFashion) {
                    // The fashion page header with sort and filter buttons is added only when the
                    // callbacks object is a DynamicPageFragment2.
                    if (callbacks instanceof DynamicPageFragment2) {
                        models.add(new FashionPageHeaderBindingModel_()
                                .id(idPrefix)
                                .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount)
                                .showFilter(Boolean.TRUE)
                                .sortClick(view -> callbacks.openSort())
                                .filterClick(view -> onFilterButtonClick(callbacks, view))
                        );
                    }
                    for (int i = 0; i < items.size(); i++) {
                        Item item = items.get(i);
                        Item variant = MItem.getSelectedVariantForItem(item);
                        final int index = i;
                        // Fashion grid cells use a fixed image scale of 0.66 instead of imageScale
                        // and wire no add or remove buttons.
                        models.add(
                                new FashionProductCellBindingModel_()
                                        .id(idPrefix + item.getId())
                                        .item(item)
                                        .selectedVariant(variant)
                                        .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount / 2)
                                        .variantChange((product, newVariant) -> callbacks.changeVariant(product, newVariant))
                                        .imageScale(0.66f)
                                        .onVisibilityStateChanged((model, holder, visibilityState) -> onFashionCellVisible(index, callbacks, model, holder, visibilityState))
                                        .brandClick(view -> onBrandItemClick(callbacks, variant, view))
                                        .manualQuantityUpdateClick(view -> callbacks.updateQuantityManually(variant))
                                        .productClick(view -> callbacks.openProduct(variant))
                                        .favoriteAddClick(view -> callbacks.addToFavorites(variant))
                                        .favoriteRemoveClick(view -> callbacks.removeFromFavorites(variant))
                        );
                    }
                } else if (isPharma) {
                    for (int i = 0; i < items.size(); i++) {
                        Item item = items.get(i);
                        Item variant = MItem.getSelectedVariantForItem(item);
                        final int index = i;
                        // Pharma grid cells route manual quantity and product taps through the
                        // static helpers; the resulting calls are the same as in the default grid.
                        models.add(
                                new PharmaProductCellBindingModel_()
                                        .id(idPrefix + item.getId())
                                        .item(item)
                                        .isPharma(isPharma)
                                        .selectedVariant(variant)
                                        .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount / 2)
                                        .variantChange((product, newVariant) -> callbacks.changeVariant(product, newVariant))
                                        .imageScale(imageScale)
                                        .onVisibilityStateChanged((model, holder, visibilityState) -> onPharmaCellVisible(index, callbacks, model, holder, visibilityState))
                                        .brandClick(view -> callbacks.openBrand(variant))
                                        .addClick(view -> callbacks.addToCart(view, variant))
                                        .removeClick(view -> callbacks.removeFromCart(variant))
                                        .manualQuantityUpdateClick(view -> onManualQuantityClick(callbacks, variant, view))
                                        .productClick(view -> onProductClick(callbacks, variant, view))
                        );
                    }
                } else {
                    for (int i = 0; i < items.size(); i++) {
                        Item item = items.get(i);
                        Item variant = MItem.getSelectedVariantForItem(item);
                        final int index = i;
                        // spanSizeOverride returns half the span count, so with a span count of 2
                        // each cell takes 1 span and two fit per row.
                        models.add(
                                new ProductCellBindingModel_()
                                        .id(idPrefix + item.getId())
                                        .item(item)
                                        .selectedVariant(variant)
                                        .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount / 2)
                                        .variantChange((product, newVariant) -> callbacks.changeVariant(product, newVariant))
                                        .imageScale(imageScale)
                                        .onVisibilityStateChanged((model, holder, visibilityState) -> onProductCellVisible(index, callbacks, model, holder, visibilityState))
                                        .brandClick(view -> callbacks.openBrand(variant))
                                        .addClick(view -> callbacks.addToCart(view, variant))
                                        .removeClick(view -> callbacks.removeFromCart(variant))
                                        .manualQuantityUpdateClick(view -> callbacks.updateQuantityManually(variant))
                                        .productClick(view -> callbacks.openProduct(variant))
                                        .favoriteAddClick(view -> callbacks.addToFavorites(variant))
                                        .favoriteRemoveClick(view -> callbacks.removeFromFavorites(variant))
                        );
                    }
                }
            } else {
                // The scroller branch builds the cells into a nested list and adds a single
                // carousel. Carousel cells get no visibility callback, so scrolling a carousel
                // never triggers loadMore.
                if (isFashion) {
                    List<EpoxyModel<?>> fashionModels = new ArrayList<>();
                    // On a theme that is neither Tm nor fashion, an empty list reaches the later
                    // branches and yields an empty carousel. This is why only the grid ever shows
                    // the empty-state row.
                    for (Item item : items) {
                        Item variant = MItem.getSelectedVariantForItem(item);
                        fashionModels.add(
                                new FashionProductCellBindingModel_()
                                        .id(idPrefix + item.getId())
                                        .item(item)
                                        .imageScale(.66f)
                                        .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount / 2)
                                        .selectedVariant(variant)
                                        .variantChange((product, newVariant) -> callbacks.changeVariant(product, newVariant))
                                        .brandClick(view -> callbacks.openBrand(variant))
                                        .manualQuantityUpdateClick(view -> callbacks.updateQuantityManually(variant))
                                        .productClick(view -> callbacks.openProduct(variant))
                                        .favoriteAddClick(view -> callbacks.addToFavorites(variant))
                                        .favoriteRemoveClick(view -> callbacks.removeFromFavorites(variant))


                        );
                    }

                    // Fashion carousels have no padding and size each cell so that two fit on
                    // screen.
                    models.add(
                            new CarouselModel_()
                                    .id(idPrefix + "_carousel")
                                    .paddingDp(0)
                                    .numViewsToShowOnScreen(2.0f)
                                    .models(fashionModels)
                    );
                } else if (isPharma) {
                    List<EpoxyModel<?>> pharmaModels = new ArrayList<>();
                    for (Item item : items) {
                        Item variant = MItem.getSelectedVariantForItem(item);
                        pharmaModels.add(
                                new PharmaProductCellBindingModel_()
                                        .id(idPrefix + item.getId())
                                        .item(item)
                                        .isPharma(isPharma)
                                        .imageScale(imageScale)
                                        .selectedVariant(variant)
                                        .variantChange((product, newVariant) -> callbacks.changeVariant(product, newVariant))
                                        .brandClick(view -> callbacks.openBrand(variant))
                                        .addClick(view -> callbacks.addToCart(view, variant))
                                        .removeClick(view -> callbacks.removeFromCart(variant))
                                        .manualQuantityUpdateClick(view -> callbacks.updateQuantityManually(variant))
                                        .productClick(view -> callbacks.openProduct(variant))
                                        .favoriteAddClick(view -> callbacks.addToFavorites(variant))
                                        .favoriteRemoveClick(view -> callbacks.removeFromFavorites(variant))

                        );
                    }

                    // Pharma carousels use 2dp padding and show two cells per screen width.
                    models.add(
                            new CarouselModel_()
                                    .id(idPrefix + "_carousel")
                                    .paddingDp(2)
                                    .numViewsToShowOnScreen(2.0f)
                                    .models(pharmaModels)
                    );

                } else {
                    List<EpoxyModel<?>> productModels = new ArrayList<>();
                    for (Item item : items) {
                        Item variant = MItem.getSelectedVariantForItem(item);
                        productModels.add(
                                new ProductCellBindingModel_()
                                        .id(idPrefix + item.getId())
                                        .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount / 2)
                                        .item(item)
                                        .imageScale(imageScale)
                                        .selectedVariant(variant)
                                        .variantChange((product, newVariant) -> callbacks.changeVariant(product, newVariant))
                                        .brandClick(view -> callbacks.openBrand(variant))
                                        .addClick(view -> callbacks.addToCart(view, variant))
                                        .removeClick(view -> callbacks.removeFromCart(variant))
                                        .manualQuantityUpdateClick(view -> callbacks.updateQuantityManually(variant))
                                        .productClick(view -> callbacks.openProduct(variant))
                                        .favoriteAddClick(view -> callbacks.addToFavorites(variant))
                                        .favoriteRemoveClick(view -> callbacks.removeFromFavorites(variant))

                        );
                    }

                    // At 2.3 cells per screen, two cells show in full and part of a third, a sign
                    // that the row scrolls.
                    models.add(
                            new CarouselModel_()
                                    .id(idPrefix + "_carousel")
                                    .paddingDp(2)
                                    .numViewsToShowOnScreen(2.3f)
                                    .models(productModels)
                    );
                }
            }

            // Reached only when no cell, header or carousel was added, which happens for an empty
            // grid on a theme that is neither Tm nor fashion.
            if (models.isEmpty()) {
                models.add(
                        new NoProductsBindingModel_()
                                .id(idPrefix + "layout_no_products")
                                .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount)
                );
            } else {
                // Scroller sections get a header only when a title exists. It is inserted at index
                // 0, above the carousel.
                if (type == CollectionType.SCROLLER) {
                    if (title != null && !title.isEmpty()) {

                        if (isFashion) {
                            // The fashion header is built with view-all disabled, though the click
                            // handler is still passed in.
                            models.add(0, fashionCollectionHeader(idPrefix + "_header", title, subtitle, view -> onFashionViewAllClick(callbacks, view), false));
                        } else if (isPharma) {
                            models.add(0, pharmaCollectionHeader(idPrefix + "_header", title, view -> onPharmaViewAllClick(callbacks, view), true));
                        } else {
                            models.add(0, collectionHeaderWithOptions(idPrefix + "_header", title, subtitle, view -> onScrollerViewAllClick(callbacks, view), true));
                        }
                    }
                } else {
                    // Counts the rows already placed above the cells, so the Tm filter/sort bar is
                    // inserted below a non-clickable header but above the cells.
                    int filterSortIndex = 0;
                    if (title != null && !title.isEmpty()) {
                        // A non-clickable header gets an empty click listener and hides view-all.
                        // For fashion sections the fashion header layout is used.
                        if (!headerClickable) {
                            if (isFashion)
                                models.add(0, fashionCollectionHeader(idPrefix + "_header", title, subtitle, view -> {
                                }, false));
                            else
                                models.add(0, collectionHeaderWithOptions(idPrefix + "_header", title, subtitle, view -> {
                                }, false));
                            filterSortIndex++;
                        } else {
                            // filterSortIndex stays 0 here, so on the Tm theme the filter and sort
                            // bar is inserted above this header: [filter_sort, header, cells].
                            models.add(0, collectionHeaderWithOptions(idPrefix + "_header", title, subtitle, view -> onGridViewAllClick(callbacks, view), true));
                        }
                    }
                    // Only the Tm theme adds the filter/sort bar to grid collections. Its filter
                    // tap reuses the stored filter groups and selections.
                    if (AppConfig.isTmTheme()) {
                        models.add(filterSortIndex, filterSortHeader(idPrefix, view -> onFilterHeaderClick(callbacks, view), view -> callbacks.openSort()));
                    }
                }
            }
            // Every non-empty build ends with a full-width gap row, which keeps sections apart.
            models.add(
                    new GapBindingModel_()
                            .id(idPrefix + "gap")
                            .isFashion(isFashion)
                            .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount)
            );
            return models;
        }

        @Override
        public int getPage() {
            return page;
        }

        @Override
        public void sortBy(String sorting) {
            // Clears the loaded items and sets page to 0 so that addPage, called with an empty
            // list below, leaves threshold 0 and page 1. hasMore then returns true whenever count
            // is above 0, and the caller reloads from page 1 with the new sorting.
            items = new ArrayList<>();
            page = 0;
            try {
                queryParams.put("sorting", sorting);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            addPage(new ArrayList<>());
        }

        @Override
        public boolean hasMore() {
            // Same rule as the order list: true while no load is running and the loaded pages
            // account for fewer than count items.
            return !loading && threshold < count;
        }

        @Override
        public void filterByPrice(double min, double max) {
            items = new ArrayList<>();
            page = 0;
            // Double values are joined as written: min 10 and max 50 give "price:[10.0+TO+50.0]".
            // Unlike the selection filters, this string is not URI-encoded, and it replaces any
            // earlier filter.
            String filter = "price" + ":[" + min + "+TO+" + max + "]";
            try {
                queryParams.put("filter", filter);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            addPage(new ArrayList<>());
        }

        @Override
        public void startLoading() {
            loading = true;
        }

        @Override
        public JSONObject getQueryParams() {
            return queryParams;
        }

        @Override
        public ArrayList<FilterGroup> getFilters() {
            return filters;
        }

        /**
         * With page 0 after a reset, threshold becomes 0 and page becomes 1. With page 2 and
         * pageSize 20, threshold becomes 40 and page becomes 3. Empty or null lists still advance
         * the counters and clear loading.
         */
        @Override
        public void addPage(List<Item> list) {
            if (list != null && !list.isEmpty()) {
                items.addAll(list);
            }
            threshold = page * pageSize;
            page++;
            loading = false;
        }

        @Override
        public void applyFilters(HashMap<String, ArrayList<FilterSelectionItem>> selectedFilters) {
            // The selections are stored before the query is built, so reopening the filters shows
            // them even if the reload fails.
            this.selectedFilters = selectedFilters;
            StringBuilder filterString = new StringBuilder();
            // Each non-empty group becomes key:slug1,slug2, and groups are joined by "&" in
            // HashMap iteration order. For example, brand with slugs a and b plus color with red
            // gives "brand:a,b&color:red". Empty groups are skipped, so they add no stray
            // separators.
            for (Map.Entry<String, ArrayList<FilterSelectionItem>> entry : selectedFilters.entrySet()) {
                ArrayList<FilterSelectionItem> filterSelectionItems = entry.getValue();
                if (filterSelectionItems.isEmpty()) {
                    continue;
                }
                if (filterString.length() > 0) {
                    filterString.append("&");
                }
                filterString.append(entry.getKey()).append(":");
                for (int i = 0; i < filterSelectionItems.size(); i++) {
                    FilterSelectionItem item = filterSelectionItems.get(i);
                    filterString.append(item.getData().getSlug());
                    if (i != filterSelectionItems.size() - 1) {
                        filterString.append(",");
                    }
                }
            }

            String filterQuery;
            // Uri.encode percent-encodes the colons, commas and ampersands, so the whole
            // expression is stored in queryParams as one value.
            filterQuery = Uri.encode(filterString.toString());

            // As in sortBy, the items are cleared and the counters reset to page 1, with threshold
            // 0, for a fresh load under the new filter.
            items = new ArrayList<>();
            page = 0;
            try {
                queryParams.put("filter", filterQuery);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            addPage(new ArrayList<>());
        }

        @Override
        public void applyProductFilters(HashMap<String, ArrayList<ProductFilterSelectionItem>> selectedProductFilters, String autoSuggestFilterString) {
            // Builds the same key:slug groups as applyFilters from the product filter selections,
            // then appends the auto-suggest filter text after them. The two parts are joined by
            // "&" when the groups produced any text.
            this.selectedProductFilters = selectedProductFilters;
            StringBuilder stringBuilder = new StringBuilder();

            for (Map.Entry<String, ArrayList<ProductFilterSelectionItem>> productFilter : selectedProductFilters.entrySet()) {
                ArrayList<ProductFilterSelectionItem> filterSelectionItems = productFilter.getValue();
                if (filterSelectionItems.isEmpty()) {
                    continue;
                }
                if (stringBuilder.length() > 0) {
                    stringBuilder.append("&");
                }
                stringBuilder.append(productFilter.getKey()).append(":");
                for (int i = 0; i < filterSelectionItems.size(); i++) {
                    ProductFilterSelectionItem item = filterSelectionItems.get(i);
                    stringBuilder.append(item.getData().getSlug());
                    if (i != filterSelectionItems.size() - 1) {
                        stringBuilder.append(",");
                    }
                }
            }
            // The separator is added only when at least one group was written, so with no selected
            // groups the auto-suggest text stands alone.
            if (stringBuilder.length() != 0) {
                stringBuilder.append("&");
            }
            String encodedFilterString;
            stringBuilder.append(autoSuggestFilterString);
            encodedFilterString = Uri.encode(stringBuilder.toString());

            items = new ArrayList<>();
            page = 0;
            try {
                queryParams.put("filter", encodedFilterString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            addPage(new ArrayList<>());
        }

        /**
         * Returns a fixed 1 without downloading anything, unlike the category and brand sections.
         */
        public Float computeImageScale() {
            return 1f;
        }
    }

    /**
     * A product grid for search results. It reuses the parent's filtering, sorting and paging
     * state but replaces buildModels with search-specific cells and no headers.
     */
    public static class SearchResultsSection<T extends SectionCallbacks.ProductCallbacks> extends ProductCollectionSection<T> {

        private final boolean isFashion;
        private final boolean isPharma;

        public SearchResultsSection(
                List<Item> items,
                String title,
                JSONObject queryParams,
                JSONObject paginationParams,
                String searchQuery,
                boolean isFashion,
                boolean isPharma
        ) {
            // Always a grid, and both the isClickable and sortOnly flags are passed as true.
            super(items, title, queryParams, CollectionType.GRID, paginationParams, true, true, searchQuery, isFashion, isPharma);
            // The parent's flags are private, so copies are kept here for this class's
            // buildModels.
            this.isFashion = isFashion;
            this.isPharma = isPharma;
        }

        /**
         * Called from the default layout's add button, so it adds to the cart.
         */
        static void onAddClick(SectionCallbacks.ProductCallbacks callbacks, Item variant, View view) {
            callbacks.addToCart(view, variant);
        }

        /**
         * Counterpart of onAddClick used by the default search cell. It removes the variant from
         * the cart.
         */
        static void onRemoveClick(SectionCallbacks.ProductCallbacks callbacks, Item variant, View view) {
            callbacks.removeFromCart(variant);
        }

        // visibility state 0: the last cell became visible, so the next page is requested
        private void onFashionItemVisible(int index, SectionCallbacks.ProductCallbacks callbacks, SearchItemFashionBindingModel_ model, DataBindingEpoxyModel.DataBindingHolder holder, int visibilityState) {
            // Fashion search cell version of the last-cell trigger. It loads more under this
            // section's idPrefix while no load is running.
            if (index == items.size() - 1 && visibilityState == VisibilityState.VISIBLE) {
                if (!loading) {
                    callbacks.loadMore(idPrefix);
                }
            }
        }

        /**
         * Default search cell version of the same rule. Because index is fixed when the model is
         * built, only the current last cell can request more.
         */
        private void onItemVisible(int index, SectionCallbacks.ProductCallbacks callbacks, SearchItemBindingModel_ model, DataBindingEpoxyModel.DataBindingHolder holder, int visibilityState) {
            if (index == items.size() - 1 && visibilityState == VisibilityState.VISIBLE) {
                if (!loading) {
                    callbacks.loadMore(idPrefix);
                }
            }
        }

        /**
         * Pharma search cell version of the last-cell trigger, with the same guard on loading.
         */
        private void onPharmaItemVisible(int index, SectionCallbacks.ProductCallbacks callbacks, SearchItemPharmaBindingModel_ model, DataBindingEpoxyModel.DataBindingHolder holder, int visibilityState) {
            if (index == items.size() - 1 && visibilityState == VisibilityState.VISIBLE) {
                if (!loading) {
                    callbacks.loadMore(idPrefix);
                }
            }
        }

        /**
         * Called from the fashion search cell's product click, so it opens the product.
         */
        static void onFashionProductClick(SectionCallbacks.ProductCallbacks callbacks, Item variant, View view) {
            callbacks.openProduct(variant);
        }

        @Override
        public List<? extends EpoxyModel<?>> buildModels(T callbacks) {
            // No header, filter bar or empty-state row is added here, so an empty result list
            // produces only the gap row.
            List<EpoxyModel<?>> models = new ArrayList<>();
            if (isFashion) {
                // Fashion search cells use the section's imageScale, not the fixed 0.66 of the
                // fashion collection grid.
                for (int i = 0; i < items.size(); i++) {
                    Item item = items.get(i);
                    Item variant = MItem.getSelectedVariantForItem(item);
                    final int index = i;
                    models.add(
                            new SearchItemFashionBindingModel_()
                                    .id(idPrefix + item.getId())
                                    .item(item)
                                    .selectedVariant(variant)
                                    .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount / 2)
                                    .variantChange((product, newVariant) -> callbacks.changeVariant(product, newVariant))
                                    .imageScale(imageScale)
                                    .onVisibilityStateChanged((model, holder, visibilityState) -> onFashionItemVisible(index, callbacks, model, holder, visibilityState))
                                    .addClick(view -> callbacks.addToCart(view, variant))
                                    .removeClick(view -> callbacks.removeFromCart(variant))
                                    .manualQuantityUpdateClick(view -> callbacks.updateQuantityManually(variant))
                                    .productClick(view -> onFashionProductClick(callbacks, variant, view))
                    );
                }
            } else if (isPharma) {
                // Pharma search cells take half the span count and have no brand or favorite
                // actions.
                for (int i = 0; i < items.size(); i++) {
                    Item item = items.get(i);
                    Item variant = MItem.getSelectedVariantForItem(item);
                    final int index = i;
                    models.add(
                            new SearchItemPharmaBindingModel_()
                                    .id(idPrefix + item.getId())
                                    .item(item)
                                    .selectedVariant(variant)
                                    .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount / 2)
                                    .variantChange((product, newVariant) -> callbacks.changeVariant(product, newVariant))
                                    .imageScale(imageScale)
                                    .onVisibilityStateChanged((model, holder, visibilityState) -> onPharmaItemVisible(index, callbacks, model, holder, visibilityState))
                                    .addClick(view -> callbacks.addToCart(view, variant))
                                    .removeClick(view -> callbacks.removeFromCart(variant))
                                    .manualQuantityUpdateClick(view -> callbacks.updateQuantityManually(variant))
                                    .productClick(view -> callbacks.openProduct(variant))
                    );
                }
            } else {
                // Default search cells span the full width, one per row, unlike the half-width
                // fashion and pharma cells.
                for (int i = 0; i < items.size(); i++) {
                    Item item = items.get(i);
                    Item variant = MItem.getSelectedVariantForItem(item);
                    final int index = i;
                    models.add(
                            new SearchItemBindingModel_()
                                    .id(idPrefix + item.getId())
                                    .item(item)
                                    .selectedVariant(variant)
                                    .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount)
                                    .variantChange((product, newVariant) -> callbacks.changeVariant(product, newVariant))
                                    .onVisibilityStateChanged((model, holder, visibilityState) -> onItemVisible(index, callbacks, model, holder, visibilityState))
                                    .imageScale(imageScale)
                                    .brandClick(view -> callbacks.openBrand(variant))
                                    .addClick(view -> onAddClick(callbacks, variant, view))
                                    .removeClick(view -> onRemoveClick(callbacks, variant, view))
                                    .manualQuantityUpdateClick(view -> callbacks.updateQuantityManually(variant))
                                    .productClick(view -> callbacks.openProduct(variant))
                    );
                }
            }
            // The gap row follows the cells, even when there are no results.
            models.add(
                    new GapBindingModel_()
                            .id(idPrefix + "gap")
                            .isFashion(isFashion)
                            .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount)
            );
            return models;
        }
    }

    /**
     * Shows categories as a grid or a carousel, chosen by type and theme. A header is added when
     * the collection has a title, except in full-image mode.
     */
    public static class CategoryCollectionSection<T extends SectionCallbacks.CategoryCallbacks> extends EpoxySection<T> {

        private final CategoryCollection categories;
        private final CollectionType type;
        private final boolean isFashion;
        private final boolean isPharma;
        private boolean fullImage;
        private final Float imageScale;

        public CategoryCollectionSection(CategoryCollection categories, JSONObject pageParams, CollectionType type, boolean isFashion, boolean isPharma) {
            this.categories = categories;
            this.type = type;
            this.isFashion = isFashion;
            this.isPharma = isPharma;
            // fullImage comes from the page parameters but is always off for pharma. When it is
            // on, the title header is left out below.
            fullImage = JsonUtils.getBoolean(pageParams, "fullImage");
            if (isPharma) {
                fullImage = false;
            }
            imageScale = computeImageScale();
        }

        @Override
        public List<? extends EpoxyModel<?>> buildModels(T callbacks) {
            List<EpoxyModel<?>> models = new ArrayList<>();
            // An empty or null category list yields no models at all, not even the gap row.
            if (categories.getCategories() == null || categories.getCategories().isEmpty()) return models;
            if (type == CollectionType.GRID) {
                if (isFashion) {
                    for (Category category : categories.getCategories()) {
                        models.add(new FashionHomeCategoryBindingModel_()
                                .id(idPrefix + category.getId())
                                .category(category)
                                .fullImage(fullImage)
                                .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount / 2)
                                .categoryClick(view -> callbacks.openCategory(category)));
                    }
                } else if (isPharma) {
                    // Pharma grid cells use a fixed image scale of 2.0 and are wrapped in one
                    // full-width container model rather than added to the grid one by one.
                    List<EpoxyModel<?>> pharmaModels = new ArrayList<>();
                    for (Category category : categories.getCategories()) {
                        pharmaModels.add(new PharmaHomeCategoryBindingModel_()
                                .id(idPrefix + category.getId())
                                .category(category)
                                .imageScale(2.0f)
                                .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount / 2)
                                .categoryClick(view -> callbacks.openCategory(category)));
                    }
                    // The container is only added when there are cells; with a non-empty category
                    // list it always is.
                    if (pharmaModels.size() > 0) {
                        models.add(
                                new HomePharmaGridContainerBindingModel_()
                                        .id(idPrefix + "_holder_grid")
                                        .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount)
                                        .models(pharmaModels)
                        );
                    }
                } else {
                    // Default grid cells use the measured imageScale and take half the span count
                    // each.
                    for (Category category : categories.getCategories()) {
                        models.add(new HomeCategoryBindingModel_()
                                .id(idPrefix + category.getId())
                                .category(category)
                                .imageScale(imageScale)
                                .fullImage(fullImage)
                                .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount / 2)
                                .categoryClick(view -> callbacks.openCategory(category)));
                    }
                }
            } else {
                // Fashion category carousels show about 3.8 cells per screen width and pass no
                // span override to their cells.
                if (isFashion) {
                    List<EpoxyModel<?>> holderModels = new ArrayList<>();
                    for (Category category : categories.getCategories()) {
                        holderModels.add(new FashionHomeCategoryBindingModel_()
                                .id(idPrefix + category.getId())
                                .category(category)
                                .fullImage(fullImage)
                                .categoryClick(view -> callbacks.openCategory(category)));
                    }
                    models.add(
                            new CarouselModel_()
                                    .id(idPrefix + "_carousel")
                                    .numViewsToShowOnScreen(3.8f)
                                    .models(holderModels)
                    );
                } else if (isPharma) {
                    List<EpoxyModel<?>> pharmaModels = new ArrayList<>();
                    for (Category category : categories.getCategories()) {
                        pharmaModels.add(new PharmaHomeCategoryBindingModel_()
                                .id(idPrefix + category.getId())
                                .category(category)
                                .imageScale(1.65f)
                                .fullImage(fullImage)
                                .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount / 2)
                                .categoryClick(view -> callbacks.openCategory(category)));
                    }
                    // Pharma category carousels use a fixed 1.65 image scale, 6dp padding and two
                    // cells per screen width.
                    models.add(
                            new CarouselModel_()
                                    .id(idPrefix + "_carousel")
                                    .padding(Carousel.Padding.dp(6, 0, 0, 0, 0))
                                    .numViewsToShowOnScreen(2.0f)
                                    .models(pharmaModels)
                    );
                } else {
                    List<EpoxyModel<?>> holderModels = new ArrayList<>();
                    for (Category category : categories.getCategories()) {
                        holderModels.add(new HomeCategoryBindingModel_()
                                .id(idPrefix + category.getId())
                                .category(category)
                                .imageScale(imageScale)
                                .fullImage(fullImage)
                                .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount / 2)
                                .categoryClick(view -> callbacks.openCategory(category)));
                    }
                    // At 1.2 cells per screen, one category fills most of the width and the next
                    // one peeks in.
                    models.add(
                            new CarouselModel_()
                                    .id(idPrefix + "_carousel")
                                    .numViewsToShowOnScreen(1.2f)
                                    .models(holderModels)
                    );
                }
            }
            // Headers go to index 0, above the grid or carousel. Because the helpers add
            // "_header", the header id is idPrefix + "_header".
            if (!models.isEmpty() && !fullImage) {
                if (categories.getCollectionTitle() != null && !categories.getCollectionTitle().isEmpty()) {
                    if (isFashion) {
                        // The fashion header hides view-all and has an empty click listener.
                        models.add(0, fashionCollectionHeader(idPrefix, categories.getCollectionTitle(), categories.getCollectionSubTitle(), view -> {
                        }, false));
                    } else if (isPharma) {
                        models.add(0, pharmaCollectionHeader(idPrefix, categories.getCollectionTitle(), view -> callbacks.viewAllCategories(), true));
                    } else {
                        // For the default layout, the view-all link is shown only on the Tm theme.
                        models.add(0, collectionHeaderWithOptions(idPrefix, categories.getCollectionTitle(), categories.getCollectionSubTitle(), view -> callbacks.viewAllCategories(), AppConfig.isTmTheme()));
                    }
                }
            }
            models.add(
                    new GapBindingModel_()
                            .id(idPrefix + "gap")
                            .isFashion(isFashion)
                            .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount)
            );
            return models;
        }

        /**
         * The first category's image decides the scale for every cell: for example, a 400 by 200
         * image gives 2.0. A failed fetch or decode gives 1, and an empty list gives 1.91 without
         * any download.
         */
        public Float computeImageScale() {
            if (!categories.getCategories().isEmpty()) {
                Category category = categories.getCategories().get(0);
                try {
                    return getImageAspectRatio(category.getImageUrl());
                } catch (Exception e) {
                    return 1f;
                }
            }
            return 1.91f;
        }
    }

    /**
     * Shows brands as a grid or a carousel. Unlike the other sections it is not generic, so its
     * callbacks are always BrandCallbacks.
     */
    public static class BrandCollectionSection extends EpoxySection<SectionCallbacks.BrandCallbacks> {

        private final BrandCollection brands;
        private final CollectionType type;
        private final boolean isFashion;
        private final boolean isPharma;
        private final Float imageScale;

        public BrandCollectionSection(BrandCollection brands, CollectionType type, boolean isFashion, boolean isPharma) {
            this.brands = brands;
            this.type = type;
            this.isFashion = isFashion;
            this.isPharma = isPharma;
            imageScale = computeImageScale();
        }

        @Override
        public List<? extends EpoxyModel<?>> buildModels(SectionCallbacks.BrandCallbacks callbacks) {
            List<EpoxyModel<?>> models = new ArrayList<>();
            // An empty or null brand list yields no models, header or gap.
            if (brands.getBrands() == null || brands.getBrands().isEmpty()) return models;

            if (type == CollectionType.GRID) {
                // Pharma brand grids use a fixed 1.65 image scale and wrap their cells in one
                // full-width container, as the pharma category grid does.
                if (isPharma) {
                    List<EpoxyModel<?>> pharmaModels = new ArrayList<>();
                    for (Brand brand : brands.getBrands()) {
                        pharmaModels.add(new PharmaBrandBindingModel_()
                                .id(idPrefix + brand.getId())
                                .brand(brand)
                                .imageScale(1.65f)
                                .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount / 2)
                                .brandClick(view -> callbacks.openBrandPage(brand)));
                    }
                    if (pharmaModels.size() > 0) {
                        models.add(
                                new HomePharmaGridContainerBindingModel_()
                                        .id(idPrefix + "_holder_grid")
                                        .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount)
                                        .models(pharmaModels)
                        );
                    }
                } else {
                    // Default brand grids place each brand as a half-width cell sized by the
                    // measured imageScale.
                    for (Brand brand : brands.getBrands()) {
                        models.add(new BrandListingBindingModel_()
                                .id(idPrefix + brand.getId())
                                .brand(brand)
                                .imageScale(imageScale)
                                .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount / 2)
                                .brandClick(view -> callbacks.openBrandPage(brand)));
                    }
                }
            } else {
                List<EpoxyModel<?>> holderModels = new ArrayList<>();
                // Default cells per screen width for the carousel. Each branch below may overwrite
                // it; the Tm and pharma branches set 3.3 and 2, while fashion and the default keep
                // 1.1.
                float viewsAtScreen = 1.1f;
                for (Brand brand : brands.getBrands()) {
                    // The theme check comes before isPharma, so on either Tm theme pharma brands
                    // use the Tm cell and 3.3 cells per screen. The carousel below still uses the
                    // pharma padding.
                    if (AppConfig.isTmTheme() || AppConfig.isTmBrandTheme()) {
                        holderModels.add(
                                new TmBrandBindingModel_()
                                        .id(idPrefix + brand.getId())
                                        .brand(brand)
                                        .imageScale(imageScale)
                                        .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount / 2)
                                        .brandClick(view -> callbacks.openBrandPage(brand))
                        );
                        viewsAtScreen = 3.3f;
                    } else if (isPharma) {
                        viewsAtScreen = 2f;
                        // Pharma carousel cells use a fixed 1.2 image scale instead of the
                        // measured one.
                        holderModels.add(
                                new PharmaBrandBindingModel_()
                                        .id(idPrefix + brand.getId())
                                        .brand(brand)
                                        .imageScale(1.2f)
                                        .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount / 2)
                                        .brandClick(view -> callbacks.openBrandPage(brand))
                        );
                    } else if (isFashion) {
                        holderModels.add(new FashionMainBrandBindingModel_()
                                .id(idPrefix + brand.getId())
                                .brand(brand)
                                .imageScale(imageScale)
                                .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount / 2)
                                .brandClick(view -> callbacks.openBrandPage(brand)));
                    } else {
                        holderModels.add(new MainBrandBindingModel_()
                                .id(idPrefix + brand.getId())
                                .brand(brand)
                                .imageScale(imageScale)
                                .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount / 2)
                                .brandClick(view -> callbacks.openBrandPage(brand)));
                    }
                }
                // Pharma carousels get 6dp padding; all others get 2dp. Both use the cell count
                // chosen in the loop.
                if (isPharma) {
                    models.add(
                            new CarouselModel_()
                                    .id(idPrefix + "_carousel")
                                    .padding(Carousel.Padding.dp(6, 0, 0, 0, 0))
                                    .numViewsToShowOnScreen(viewsAtScreen)
                                    .models(holderModels)
                    );
                } else
                    models.add(
                            new CarouselModel_()
                                    .id(idPrefix + "_carousel")
                                    .paddingDp(2)
                                    .numViewsToShowOnScreen(viewsAtScreen)
                                    .models(holderModels)
                    );
            }
            // Headers are added only when there is a title. The fashion header hides view-all,
            // while the pharma and default headers show it and route taps to viewAllBrands.
            if (!models.isEmpty() && brands.getCollectionTitle() != null && !brands.getCollectionTitle().isEmpty()) {
                if (isFashion) {
                    models.add(0, fashionCollectionHeader(idPrefix, brands.getCollectionTitle(), brands.getCollectionSubTitle(), view -> callbacks.viewAllBrands(), false));
                } else if (isPharma) {
                    models.add(0, pharmaCollectionHeader(idPrefix, brands.getCollectionTitle(), view -> callbacks.viewAllBrands(), true));
                } else {
                    models.add(0, collectionHeader(idPrefix, brands.getCollectionTitle(), brands.getCollectionSubTitle(), view -> callbacks.viewAllBrands()));
                }
            }
            // The full-width gap row closes the section after the brands.
            models.add(
                    new GapBindingModel_()
                            .id(idPrefix + "gap")
                            .isFashion(isFashion)
                            .spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount)
            );
            return models;
        }

        /**
         * Measures the first brand's image and uses its ratio for all brands. Both an empty list
         * and a failed fetch or decode give 1.
         */
        public Float computeImageScale() {
            if (!brands.getBrands().isEmpty()) {
                Brand brand = brands.getBrands().get(0);
                try {
                    return getImageAspectRatio(brand.getImageUrl());
                } catch (Exception e) {
                }
            }
            return 1f;
        }
    }
}
