package com.raltedor.platformapplication.features.widget.webview.ui;

import android.os.Bundle;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.core.ui.BaseFragment;

/**
 * A web page shown inside the app.
 */
public class WebViewActivity extends BaseFragment {

    public WebViewActivity() {
        super(R.layout.activity_web_view);
    }

    public static WebViewActivity newInstance(String url, boolean showTitle, boolean openedFromCheckout) {
        WebViewActivity fragment = new WebViewActivity();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    public boolean canGoBack() {
        return false;
    }

    public void backOnWebPage() {
    }
}
