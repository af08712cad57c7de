/*
 * Parses an image card from JSON into public fields with getters. Absent keys leave their fields
 * null.
 */
package com.raltedor.platformapplication.features.widget.banner.data;

import org.json.JSONObject;

/**
 * An image under its text (the heading), subtitle and description; tapping it opens its link.
 */
public class ImageWithText {
    public String imageUrl;
    public String text;
    public String subtitle;
    public String description;
    public String link;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getText() {
        return text;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }

    public static ImageWithText from(JSONObject json) {
        ImageWithText i = new ImageWithText();
        i.imageUrl = json.optString("imageUrl", null);
        // The heading, held in text, comes from the "title" key, while the "text" key fills
        // description, so field and key names don't match.
        i.text = json.optString("title", null);
        i.subtitle = json.optString("subtitle", null);
        i.description = json.optString("text", null);
        i.link = json.optString("link", null);
        return i;
    }
}
