/*
 * Parses a one-button banner from JSON into public fields read through getters. Any absent key
 * leaves its field null.
 */
package com.raltedor.platformapplication.features.widget.banner.data;

import org.json.JSONObject;

/**
 * A banner image with a title, details and one button that opens its link. Colours are hex
 * strings; null shows black.
 */
public class BannerWithButton {
    public String imageUrl;
    public String title;
    public String details;
    public String buttonText;
    public String textColorForTitle;
    public String textColorForDesc;
    public String link;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDetails() {
        return details;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getTextColorForTitle() {
        return textColorForTitle;
    }

    public String getTextColorForDesc() {
        return textColorForDesc;
    }

    public String getLink() {
        return link;
    }

    /**
     * Reads every key with a null fallback and checks neither colours nor links, so what they hold
     * is up to the view that binds them.
     */
    public static BannerWithButton from(JSONObject json) {
        BannerWithButton b = new BannerWithButton();
        b.imageUrl = json.optString("imageUrl", null);
        b.title = json.optString("title", null);
        // details comes from the "text" key.
        b.details = json.optString("text", null);
        b.buttonText = json.optString("buttonText", null);
        // The title colour is read from "titleColor" and the description colour from "textColor",
        // not from keys named like the fields.
        b.textColorForTitle = json.optString("titleColor", null);
        b.textColorForDesc = json.optString("textColor", null);
        b.link = json.optString("link", null);
        return b;
    }
}
