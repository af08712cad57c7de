/*
 * Static readers over org.json that accept a null object or array and return a default instead of
 * throwing.
 */
package com.raltedor.platformapplication.bindings;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Null-safe reads of JSON fields: a missing object or key gives the default.
 */
public class JsonUtils {

    public static String getString(JSONObject json, String key) {
        // A missing key gives null rather than an empty string.
        return json == null ? null : json.optString(key, null);
    }

    public static int getInt(JSONObject json, String key, int defaultValue) {
        return json == null ? defaultValue : json.optInt(key, defaultValue);
    }

    public static boolean getBoolean(JSONObject json, String key) {
        // A null object or a missing key gives false.
        return json != null && json.optBoolean(key);
    }

    public static <T> ArrayList<T> list(JSONArray array, Function<JSONObject, T> from) {
        ArrayList<T> list = new ArrayList<>();
        // A null array yields an empty list. An element that is not a JSON object reaches from as
        // null, so from must accept null.
        for (int i = 0; array != null && i < array.length(); i++) list.add(from.apply(array.optJSONObject(i)));
        return list;
    }
}
