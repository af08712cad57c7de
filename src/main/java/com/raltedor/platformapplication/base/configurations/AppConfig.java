/*
 * Static switches, each read afresh on every call through Boolean.getBoolean, which is true only
 * when the named system property exists and equals "true" ignoring case; so "TRUE" turns a variant
 * on, while "1" or "yes" leave it off, and nothing is cached.
 */
package com.raltedor.platformapplication.base.configurations;

/**
 * Build-variant switches. A variant is chosen by a system property of the same name, e.g.
 * -Dvariant.arabic=true; all are off by default.
 */
public class AppConfig {

    public static boolean isArabicVariant() {
        return Boolean.getBoolean("variant.arabic");
    }

    public static boolean isLocalTimeVariant() {
        return Boolean.getBoolean("variant.localTime");
    }

    public static boolean isNewAccountUiEnabled() {
        return Boolean.getBoolean("variant.newAccountUi");
    }

    public static boolean isGuestMode() {
        return Boolean.getBoolean("variant.guestMode");
    }

    public static boolean isTmTheme() {
        return Boolean.getBoolean("variant.tmTheme");
    }

    public static boolean isTmBrandTheme() {
        return Boolean.getBoolean("variant.tmBrandTheme");
    }

    public static boolean isSaudiArabiaSupported() {
        return Boolean.getBoolean("variant.saudiArabia");
    }
}
