/*
 * Parses a brand collection from JSON, turning each entry of its "brands" array into a Brand
 * through Brand.from.
 */
package com.raltedor.platformapplication.features.widget.brandcollection.data;

import com.raltedor.platformapplication.bindings.JsonUtils;

import org.json.JSONObject;

import java.util.List;

/**
 * The brands of a brand-collection widget, under an optional title and subtitle.
 */
public class BrandCollection {
    public String collectionTitle;
    public String collectionSubTitle;
    public List<Brand> brands;

    public String getCollectionTitle() {
        return collectionTitle;
    }

    public String getCollectionSubTitle() {
        return collectionSubTitle;
    }

    public List<Brand> getBrands() {
        return brands;
    }

    public static BrandCollection from(JSONObject json) {
        BrandCollection c = new BrandCollection();
        // The title and subtitle come from the "title" and "subtitle" keys and are null when
        // absent. The brands list is what JsonUtils.list builds from the array.
        c.collectionTitle = json.optString("title", null);
        c.collectionSubTitle = json.optString("subtitle", null);
        c.brands = JsonUtils.list(json.optJSONArray("brands"), Brand::from);
        return c;
    }
}
