/*
 * Groups the callback contracts that section views call on their page. Each widget's interface
 * extends the empty SectionCallbacks, so any of them can be passed where that base type is taken.
 * Pageable stands apart and describes the paged state of a product section rather than a user
 * action. A page implements the sub-interfaces of every widget it shows; SlideShowView, for one,
 * keeps only a SlideShowCallbacks and calls openSlide with the tapped slide.
 */
package com.raltedor.platformapplication.epoxy;

import android.view.View;

import com.raltedor.platformapplication.base.customViews.filter.data.FilterGroup;
import com.raltedor.platformapplication.base.customViews.filter.data.FilterSelectionItem;
import com.raltedor.platformapplication.base.customViews.filter.data.ProductFilterSelectionItem;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.features.widget.banner.data.BannerWithButton;
import com.raltedor.platformapplication.features.widget.banner.data.BannerWithMultipleButtons;
import com.raltedor.platformapplication.features.widget.banner.data.BannerWithText;
import com.raltedor.platformapplication.features.widget.banner.data.ImageWithText;
import com.raltedor.platformapplication.features.widget.brandcollection.data.Brand;
import com.raltedor.platformapplication.features.widget.imageslideshow.data.ImageSlideShow;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.repository.db.room.entity.Category;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * What the page showing a section does when its cells are tapped or scrolled to the end. Each
 * section calls the callbacks of its widget; the page implements those of the widgets it shows.
 */
public interface SectionCallbacks {

    interface PageHeaderCallbacks extends SectionCallbacks {
        /**
         * ProductCallbacks declares the same setPageTitle(String), so a page implementing both
         * interfaces writes one method that serves both.
         */
        void setPageTitle(String title);

        void onPageSortClick();

        void onFashionPageFilterClick();

        void onPageFilterClick();
    }

    interface OrderListCallbacks extends SectionCallbacks {
        void loadMoreOrders();

        /**
         * Takes the tapped View along with the Order, unlike openOrder.
         */
        void openOrderOptions(View view, Order order);

        void openOrder(Order order);
    }

    interface SlideShowCallbacks extends SectionCallbacks {
        void openSlide(ImageSlideShow slide);
    }

    interface ImageWithTextCallbacks extends SectionCallbacks {
        void onImageWithTextClick(ImageWithText imageWithText);
    }

    interface BannerWithButtonCallbacks extends SectionCallbacks {
        void onBannerButtonClick(BannerWithButton banner);
    }

    interface KnowHowCallbacks extends SectionCallbacks {
        void openKnowHow();
    }

    interface BannerWithMultipleButtonsCallbacks extends SectionCallbacks {
        /**
         * One method per button, each given the whole banner.
         */
        void onBannerFirstButtonClick(BannerWithMultipleButtons banner);

        void onBannerSecondButtonClick(BannerWithMultipleButtons banner);
    }

    interface BannerWithTextCallbacks extends SectionCallbacks {
        void onBannerWithTextClick(BannerWithText banner);
    }

    interface ProductCallbacks extends SectionCallbacks {
        void setPageTitle(String title);

        void openSort();

        /**
         * Receives the section's filter groups and the current selection, keyed by String.
         */
        void openFilters(ArrayList<FilterGroup> filters, HashMap<String, ArrayList<FilterSelectionItem>> selectedFilters);

        /**
         * Both parameters are JSONObjects, the same type that Pageable.getQueryParams returns.
         */
        void viewAll(JSONObject queryParams, JSONObject paginationParams);

        // The last cell of the section with this idPrefix came into view: load its next page.
        void loadMore(String idPrefix);

        void openBrand(Item item);

        void toggleExpandCollapse(View view);

        /**
         * addToCart also gets the tapped View, while removeFromCart gets only the Item.
         */
        void addToCart(View view, Item item);

        void removeFromCart(Item item);

        void updateQuantityManually(Item item);

        /**
         * Receives the product and the chosen variant as two Item values.
         */
        void changeVariant(Item item, Item variant);

        void buyNow(Item item);

        void share(Item item);

        void addToFavorites(Item item);

        void removeFromFavorites(Item item);

        void openProduct(Item item);
    }

    interface CategoryCallbacks extends SectionCallbacks {
        void openCategory(Category category);

        void viewAllCategories();
    }

    interface BrandCallbacks extends SectionCallbacks {
        void openBrandPage(Brand brand);

        void viewAllBrands();
    }

    /**
     * A section whose items come page by page, sorted and filtered by its query.
     */
    interface Pageable {
        /**
         * Pageable does not extend SectionCallbacks, so a section can be paged without being any
         * widget's callback.
         */
        int getPage();

        boolean hasMore();

        void startLoading();

        void addPage(List<Item> items);

        void sortBy(String sorting);

        void filterByPrice(double min, double max);

        JSONObject getQueryParams();

        ArrayList<FilterGroup> getFilters();

        /**
         * The two apply methods take different selection maps: FilterSelectionItem lists here, and
         * ProductFilterSelectionItem lists plus a separate auto-suggest string below.
         */
        void applyFilters(HashMap<String, ArrayList<FilterSelectionItem>> selectedFilters);

        void applyProductFilters(HashMap<String, ArrayList<ProductFilterSelectionItem>> selectedProductFilters, String autoSuggestFilterString);
    }
}
