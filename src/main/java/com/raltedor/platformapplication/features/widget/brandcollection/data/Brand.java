/*
 * Parses a catalogue brand from JSON into public fields with getters. BrandCollection.from uses it
 * for each entry of its array.
 */
package com.raltedor.platformapplication.features.widget.brandcollection.data;

import org.json.JSONObject;

/**
 * A brand of the catalogue; its page is "brand?url=" + slug.
 */
public class Brand {
    public long id;
    public String name;
    public String slug;
    public String imageUrl;
    public int productsCount;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getProductsCount() {
        return productsCount;
    }

    public static Brand from(JSONObject json) {
        Brand b = new Brand();
        // Numbers fall back to 0 when absent, so a brand without an id reads as id 0. Text fields
        // fall back to null.
        b.id = json.optLong("id");
        b.name = json.optString("name", null);
        b.slug = json.optString("slug", null);
        b.imageUrl = json.optString("imageUrl", null);
        b.productsCount = json.optInt("productsCount");
        return b;
    }
}
