/*
 * Wraps one private SharedPreferences file with string get and put. ProductDao and ApiClient read
 * the token and the customer through it.
 */
package com.raltedor.platformapplication.session.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.raltedor.platformapplication.features.account.ui.LanguageSettings;

import javax.inject.Inject;

/**
 * The session store, kept in SharedPreferences "session" across starts: the app's language
 * (key "language", English until one is chosen), the sign-in "token", the signed-in "customer" as
 * the server sent it (JSON) and the chosen "store" (StoreAddress as JSON).
 */
public class ImageLoader {

    private final SharedPreferences preferences;

    @Inject
    public ImageLoader(Context context) {
        preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public LanguageSettings.Language getLanguage() {
        // A stored name that is not a Language constant throws IllegalArgumentException from
        // valueOf.
        return LanguageSettings.Language.valueOf(preferences.getString("language", LanguageSettings.Language.en.name()));
    }

    public String get(String key) {
        return preferences.getString(key, null);
    }

    // A null value removes the key.
    public void put(String key, String value) {
        // apply updates the in-memory values at once and writes them to disk in the background, so
        // a get right after this call sees the new value.
        preferences.edit().putString(key, value).apply();
    }
}
