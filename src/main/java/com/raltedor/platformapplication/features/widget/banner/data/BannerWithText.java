/*
 * Parses a text banner from JSON into four public string fields with getters. Every key has the
 * same name as its field.
 */
package com.raltedor.platformapplication.features.widget.banner.data;

import org.json.JSONObject;

/**
 * A banner image with a title and a text; tapping it opens its link.
 */
public class BannerWithText {
    public String imageUrl;
    public String title;
    public String text;
    public String link;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getLink() {
        return link;
    }

    /**
     * An absent key yields null, since optString is given null as its fallback.
     */
    public static BannerWithText from(JSONObject json) {
        BannerWithText b = new BannerWithText();
        b.imageUrl = json.optString("imageUrl", null);
        b.title = json.optString("title", null);
        b.text = json.optString("text", null);
        b.link = json.optString("link", null);
        return b;
    }
}
