package com.raltedor.platformapplication.features.dynamicpage.ui;

import android.os.Bundle;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.core.ui.BaseFragment;
import com.raltedor.platformapplication.interfaces.AddToCartListener;

import org.json.JSONObject;

/**
 * A product listing built from a query, or the customer's past items.
 */
public class DynamicPageFragment2 extends BaseFragment {

    public DynamicPageFragment2() {
        super(R.layout.fragment_past_items_page);
    }

    public static DynamicPageFragment2 newInstance(boolean pastItems) {
        DynamicPageFragment2 fragment = new DynamicPageFragment2();
        Bundle args = new Bundle();
        args.putBoolean("pastItems", pastItems);
        fragment.setArguments(args);
        return fragment;
    }

    public static DynamicPageFragment2 newInstance(JSONObject query, AddToCartListener addToCartListener) {
        DynamicPageFragment2 fragment = new DynamicPageFragment2();
        Bundle args = new Bundle();
        args.putString("query", query.toString());
        fragment.setArguments(args);
        return fragment;
    }
}
