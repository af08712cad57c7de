package com.raltedor.platformapplication.modules.search.ui;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.core.ui.BaseFragment;

/**
 * The search page.
 */
public class AppUpdateHelper extends BaseFragment {

    public AppUpdateHelper() {
        super(R.layout.search_page_fragment);
    }

    public static AppUpdateHelper newInstance() {
        return new AppUpdateHelper();
    }
}
