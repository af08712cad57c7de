/*
 * Loads the categories off the main thread and renders them as Epoxy models, fashion-themed or
 * plain, under a made-up root whose children are the top-level categories. The page passes itself
 * as the CategoryPage, so a tap on any row comes back to openCategory. openCategory builds a page
 * path from the category and pushes a dynamic page for it onto the back stack. A failed load shows
 * the error as a message.
 */
package com.raltedor.platformapplication.features.category.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.bindings.OrderViewBindingAdapters;
import com.raltedor.platformapplication.concurrent.task.base.BackgroundTask;
import com.raltedor.platformapplication.core.ui.BaseFragment;
import com.raltedor.platformapplication.features.dynamicpage.ui.DynamicPageFragment;
import com.raltedor.platformapplication.repository.db.room.dao.ProductDao;
import com.raltedor.platformapplication.repository.db.room.entity.Category;
import com.raltedor.platformapplication.view.DialogHelper;

import javax.inject.Inject;

/**
 * The page listing all categories, each row expanding to its subcategories; a tap opens that
 * category's page.
 */
public class CategoryListing extends BaseFragment implements CategoryPage {
    @Inject
    ProductDao catalogue;
    @Inject
    OrderViewBindingAdapters bindingAdapters;
    @Inject
    Config config;
    @Inject
    DialogHelper dialogs;

    public CategoryListing() {
        super(R.layout.activity_category_listing_page);
    }

    public static CategoryListing newInstance() {
        return new CategoryListing();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        EpoxyRecyclerView list = view.findViewById(R.id.epoxy_view);
        // The server's top-level categories, shown as the subcategories of one root.
        BackgroundTask.run(catalogue::getCategories, categories -> {
            // A new Category is made only as a holder, so the builders can treat the whole listing
            // as one category's children.
            Category root = new Category();
            root.subCategories = categories;
            if (config.isFashionTheme()) bindingAdapters.buildFashionSubcategoryModels(list, root, this);
            else bindingAdapters.buildSubcategoryModels(list, root, this);
        }, error -> dialogs.showMessage(context, error.getMessage()));
    }

    @Override
    public void openCategory(Category category) {
        // For example, a category that is not a tag with slug "shoes" gives "category?url=shoes".
        // That string is both the page's path and its back-stack tag.
        String slug = (category.isTag() ? "tag?url=" : "category?url=") + category.getSlug();
        showBackAndBottomNav(0, false, false);
        replaceFragment(DynamicPageFragment.newInstance(slug, singlePageActivity), slug, true);
    }
}
