/*
 * Caches one Properties table per group in a static map, filled lazily on the first lookup from
 * the classpath; load is synchronized because that map is shared. A missing file or a failed read
 * still caches an empty table, so that group is never retried and its texts come back unchanged.
 */
package com.raltedor.platformapplication.base.configurations;

import com.raltedor.platformapplication.features.account.ui.LanguageSettings;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Arabic texts for strings the server sends, by group: the file zslocale/&lt;group&gt;.properties maps
 * each English text to its Arabic one. A text without a translation, and any other language, keep
 * the text as sent.
 */
public class ZSLocale {

    private static final Map<String, Properties> groups = new HashMap<>();

    public static String getArabicText(String group, String text, LanguageSettings.Language language) {
        // Null text returns early because Properties, being a Hashtable, rejects null keys.
        if (language != LanguageSettings.Language.ar || text == null) return text;
        return load(group).getProperty(text, text);
    }

    private static synchronized Properties load(String group) {
        Properties texts = groups.get(group);
        if (texts == null) {
            texts = new Properties();
            try (InputStream in = ZSLocale.class.getResourceAsStream("/zslocale/" + group + ".properties")) {
                // The UTF-8 reader is needed because Properties.load on a raw stream reads
                // ISO-8859-1.
                if (in != null) texts.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            } catch (IOException ignored) {
            }
            groups.put(group, texts);
        }
        return texts;
    }
}
