/*
 * Builds a DynamicPageFragment whose arguments describe a product listing, then passes those
 * arguments to DynamicPageViewModel before the parent sets up the view. Both public factories lead
 * into one private factory, which puts the slug, query text and pastItems flag into the arguments.
 */
package com.raltedor.platformapplication.features.dynamicpage.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltedor.platformapplication.features.dynamicpage.viewmodel.DynamicPageViewModel;
import com.raltedor.platformapplication.interfaces.AddToCartListener;

import org.json.JSONObject;

/**
 * A dynamic page that lists the products of a query, or the customer's past items.
 */
public class DynamicPageFragment2 extends DynamicPageFragment {

    public static DynamicPageFragment2 newInstance(boolean pastItems) {
        return newInstance(new JSONObject(), null, pastItems);
    }

    public static DynamicPageFragment2 newInstance(JSONObject query, AddToCartListener addToCartListener) {
        return newInstance(query, addToCartListener, false);
    }

    private static DynamicPageFragment2 newInstance(JSONObject query, AddToCartListener addToCartListener, boolean pastItems) {
        DynamicPageFragment2 fragment = new DynamicPageFragment2();
        // The listener is held on the instance, not in the arguments Bundle.
        fragment.addToCartListener = addToCartListener;
        Bundle args = new Bundle();
        // The slug is "pastItems" for past items and "Product Listing" otherwise; the past-items
        // factory sends an empty JSON object as its query.
        args.putString("uri_slug", pastItems ? "pastItems" : "Product Listing");
        args.putString("query", query.toString());
        args.putBoolean("pastItems", pastItems);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Set before super.onViewCreated runs, so any load the parent starts already sees the
        // query; loadPage builds a listing only when that query is non-null.
        viewModelProvider.get(DynamicPageViewModel.class).setListing(requireArguments().getString("query"), requireArguments().getBoolean("pastItems"));
        super.onViewCreated(view, savedInstanceState);
    }
}
