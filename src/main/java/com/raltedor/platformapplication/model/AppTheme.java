/*
 * Maps each store theme to a style resource id, fixed for each constant and returned by getStyle.
 */
package com.raltedor.platformapplication.model;

import com.raltedor.groceryguru.R;

/**
 * The app's look, chosen by the store's theme setting.
 */
public enum AppTheme {
    GROCERY(R.style.AppTheme), FASHION(R.style.AppTheme_Fashion), PHARMA(R.style.AppTheme_Pharma);

    private final int style;

    AppTheme(int style) {
        this.style = style;
    }

    public int getStyle(boolean translucent) {
        return style;
    }
}
