/*
 * Models one slide and reads its image url and link from JSON; the scale is not read from the JSON
 * and stays 0 until setScale stores it.
 */
package com.raltedor.platformapplication.features.widget.imageslideshow.data;

import org.json.JSONObject;

/**
 * One slide of a slideshow: its image, the link a tap opens, and its width-to-height scale.
 */
public class ImageSlideShow {
    public String imageUrl;
    public String link;
    public float scale;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public static ImageSlideShow from(JSONObject json) {
        ImageSlideShow s = new ImageSlideShow();
        // Both strings are null when their key is absent.
        s.imageUrl = json.optString("imageUrl", null);
        s.link = json.optString("link", null);
        return s;
    }
}
