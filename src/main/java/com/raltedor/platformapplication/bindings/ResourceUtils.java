/*
 * Thin static wrappers over Context and ContextCompat for strings, formatted strings and colours,
 * plus a lookup of a colour from a theme attribute.
 */
package com.raltedor.platformapplication.bindings;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * Reads the app's strings and colours for the bindings and pages.
 */
public class ResourceUtils {

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static String getFormattedString(Context context, int resId, Object... args) {
        // args become the format arguments: a string "%1$d items" with 3 gives "3 items".
        return context.getString(resId, args);
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    // The theme attribute must resolve to a colour value.
    public static int getAttrColor(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        // resolveRefs true follows references to the final value, so data holds the colour itself
        // rather than a resource id.
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.data;
    }
}
