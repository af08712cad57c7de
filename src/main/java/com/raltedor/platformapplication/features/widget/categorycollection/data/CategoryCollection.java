/*
 * Holds what one category-collection widget shows and builds it from the server's JSON through
 * from, which fills the fields that the getters then return.
 */
package com.raltedor.platformapplication.features.widget.categorycollection.data;

import com.raltedor.platformapplication.bindings.JsonUtils;
import com.raltedor.platformapplication.repository.db.room.entity.Category;

import org.json.JSONObject;

import java.util.List;

/**
 * The categories of a category-collection widget, under an optional title and subtitle.
 */
public class CategoryCollection {
    public String collectionTitle;
    public String collectionSubTitle;
    public List<Category> categories;

    public String getCollectionTitle() {
        return collectionTitle;
    }

    public String getCollectionSubTitle() {
        return collectionSubTitle;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public static CategoryCollection from(JSONObject json) {
        CategoryCollection c = new CategoryCollection();
        // The null fallback of optString leaves the title and subtitle null when the JSON lacks
        // those keys.
        c.collectionTitle = json.optString("title", null);
        c.collectionSubTitle = json.optString("subtitle", null);
        // Each element of the categories array becomes a Category through Category::from.
        c.categories = JsonUtils.list(json.optJSONArray("categories"), Category::from);
        return c;
    }
}
