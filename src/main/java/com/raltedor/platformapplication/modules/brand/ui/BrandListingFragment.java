/*
 * Shows every brand from ProductDao as a two-column grid. A BackgroundTask builds a
 * BrandCollectionSection off the main thread, then adds its models to the EpoxyRecyclerView, and a
 * failure shows the error's message in a dialog. As the section's BrandCallbacks, this fragment
 * opens a brand's dynamic page when a brand is tapped.
 */
package com.raltedor.platformapplication.modules.brand.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.concurrent.task.base.BackgroundTask;
import com.raltedor.platformapplication.core.ui.BaseFragment;
import com.raltedor.platformapplication.epoxy.EpoxySection;
import com.raltedor.platformapplication.epoxy.SectionCallbacks;
import com.raltedor.platformapplication.features.dynamicpage.ui.DynamicPageFragment;
import com.raltedor.platformapplication.features.widget.brandcollection.data.Brand;
import com.raltedor.platformapplication.features.widget.brandcollection.data.BrandCollection;
import com.raltedor.platformapplication.model.CollectionType;
import com.raltedor.platformapplication.repository.db.room.dao.ProductDao;
import com.raltedor.platformapplication.view.DialogHelper;

import javax.inject.Inject;

/**
 * The page listing all brands as a grid; a tap opens the brand's page.
 */
public class BrandListingFragment extends BaseFragment implements SectionCallbacks.BrandCallbacks {
    @Inject
    ProductDao catalogue;
    @Inject
    Config config;
    @Inject
    DialogHelper dialogs;

    public BrandListingFragment() {
        super(R.layout.activity_brand_listing_page);
    }

    public static BrandListingFragment newInstance() {
        return new BrandListingFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        EpoxyRecyclerView list = view.findViewById(R.id.epoxy_view);
        list.setLayoutManager(new GridLayoutManager(context, 2));
        // Built off the main thread: the section reads its first image's size.
        BackgroundTask.run(() -> {
            // The work runs off the main thread and returns the section; the success and error
            // callbacks follow it.
            BrandCollection brands = new BrandCollection();
            brands.brands = catalogue.getBrands();
            // The theme flags from Config are passed on, so the section can vary with the store's
            // theme.
            return new EpoxySection.BrandCollectionSection(brands, CollectionType.GRID, config.isFashionTheme(), config.isPharmaTheme());
        }, section -> list.buildModelsWith(controller -> {
            // buildModels receives this fragment as callbacks, so taps in the grid reach
            // openBrandPage; each model is added to the controller.
            for (EpoxyModel<?> model : section.buildModels(this)) {
                model.addTo(controller);
            }
        }), error -> dialogs.showMessage(context, error.getMessage()));
    }

    @Override
    public void openBrandPage(Brand brand) {
        // A slug "acme" gives "brand?url=acme", which is passed to DynamicPageFragment and also
        // used as the fragment's tag.
        String slug = "brand?url=" + brand.getSlug();
        showBackAndBottomNav(0, false, false);
        replaceFragment(DynamicPageFragment.newInstance(slug, singlePageActivity), slug, true);
    }

    // This page already lists every brand.
    @Override
    public void viewAllBrands() {
    }
}
