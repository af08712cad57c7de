/*
 * Shows the url from the arguments set in newInstance in the layout's WebView. Through canGoBack
 * and backOnWebPage it exposes the WebView's back history to its host.
 */
package com.raltedor.platformapplication.features.widget.webview.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.core.ui.BaseFragment;

/**
 * A web page shown inside the app; links open in the same view, and back steps through its history.
 */
public class WebViewActivity extends BaseFragment {
    private WebView webView;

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

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        webView = view.findViewById(R.id.web_view);
        // A plain WebViewClient makes followed links load in this WebView rather than in an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(requireArguments().getString("url"));
    }

    /**
     * webView is set in onViewCreated, so this method and backOnWebPage must only be called once
     * the view exists.
     */
    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void backOnWebPage() {
        webView.goBack();
    }
}
