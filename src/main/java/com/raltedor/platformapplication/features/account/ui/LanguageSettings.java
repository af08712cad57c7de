/*
 * Lists the app's display languages; each gives its code as its constant's name, so en gives "en".
 */
package com.raltedor.platformapplication.features.account.ui;

/**
 * The languages the app can be shown in.
 */
public class LanguageSettings {

    public enum Language {
        en, ar;

        // The ISO 639-1 code, as taken by java.util.Locale.
        public String getCode() {
            return name();
        }
    }
}
