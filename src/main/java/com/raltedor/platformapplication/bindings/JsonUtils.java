package com.raltedor.platformapplication.bindings;

import org.json.JSONObject;

/**
 * Null-safe reads of JSON fields: a missing object or key gives the default.
 */
public class JsonUtils {

    public static String getString(JSONObject json, String key) {
        return json == null ? null : json.optString(key, null);
    }

    public static int getInt(JSONObject json, String key, int defaultValue) {
        return json == null ? defaultValue : json.optInt(key, defaultValue);
    }

    public static boolean getBoolean(JSONObject json, String key) {
        return json != null && json.optBoolean(key);
    }
}
