/*
 * Parses a two-button banner from JSON into public fields with getters. Each button's text and
 * link are separate keys, and any absent key leaves its field null.
 */
package com.raltedor.platformapplication.features.widget.banner.data;

import org.json.JSONObject;

/**
 * A banner image with a title, a text and two buttons, each opening its own link.
 */
public class BannerWithMultipleButtons {
    public String imageUrl;
    public String title;
    public String text;
    /**
     * Button one pairs buttonOneText with linkForButtonOne, and button two pairs the "Two" fields.
     * Nothing checks that a text comes with its link.
     */
    public String buttonOneText;
    public String buttonTwoText;
    public String linkForButtonOne;
    public String linkForButtonTwo;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getButtonOneText() {
        return buttonOneText;
    }

    public String getButtonTwoText() {
        return buttonTwoText;
    }

    public String getLinkForButtonOne() {
        return linkForButtonOne;
    }

    public String getLinkForButtonTwo() {
        return linkForButtonTwo;
    }

    /**
     * Every JSON key has the same name as its field, with null as the fallback.
     */
    public static BannerWithMultipleButtons from(JSONObject json) {
        BannerWithMultipleButtons b = new BannerWithMultipleButtons();
        b.imageUrl = json.optString("imageUrl", null);
        b.title = json.optString("title", null);
        b.text = json.optString("text", null);
        b.buttonOneText = json.optString("buttonOneText", null);
        b.buttonTwoText = json.optString("buttonTwoText", null);
        b.linkForButtonOne = json.optString("linkForButtonOne", null);
        b.linkForButtonTwo = json.optString("linkForButtonTwo", null);
        return b;
    }
}
