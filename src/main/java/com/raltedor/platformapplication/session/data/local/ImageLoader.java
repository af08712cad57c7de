package com.raltedor.platformapplication.session.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.raltedor.platformapplication.features.account.ui.LanguageSettings;

import javax.inject.Inject;

/**
 * The session store, kept in SharedPreferences "session" across starts: the app's language
 * (key "language", English until one is chosen).
 */
public class ImageLoader {

    private final SharedPreferences preferences;

    @Inject
    public ImageLoader(Context context) {
        preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public LanguageSettings.Language getLanguage() {
        return LanguageSettings.Language.valueOf(preferences.getString("language", LanguageSettings.Language.en.name()));
    }
}
