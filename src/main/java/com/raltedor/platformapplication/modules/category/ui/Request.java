package com.raltedor.platformapplication.modules.category.ui;

import android.view.View;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.core.ui.BaseFragment;

/**
 * The category list in the navigation drawer.
 */
public class Request extends BaseFragment {

    public Request() {
        super(R.layout.category_recycler_view);
    }

    private View.OnClickListener menuItemClickListener;

    public void setOnMenuItemClickListener(View.OnClickListener listener) {
        menuItemClickListener = listener;
    }

    // True when the list consumed back, by leaving a subcategory.
    public boolean handleBackPress() {
        return false;
    }
}
