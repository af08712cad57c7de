/*
 * Chooses between two badge drawables by Config's pharma theme flag, so every badge follows the
 * single app-wide theme.
 */
package com.raltedor.platformapplication.utils;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.base.configurations.Config;

import javax.inject.Inject;

/**
 * The background of a count badge on the bottom navigation, in the theme's colour.
 */
public class BadgeStyleProvider {
    private final Config config;

    @Inject
    public BadgeStyleProvider(Config config) {
        this.config = config;
    }

    public int getBadgeBackground(boolean selected) {
        return config.isPharmaTheme() ? R.drawable.badge_background_pharma : R.drawable.badge_background;
    }
}
