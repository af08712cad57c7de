/*
 * Parses a category tree from the server's JSON. Each node reads its own fields and then parses
 * its children array with the same from, so the depth of the tree follows the data.
 */
package com.raltedor.platformapplication.repository.db.room.entity;

import com.raltedor.platformapplication.bindings.JsonUtils;

import org.json.JSONObject;

import java.util.List;

/**
 * A catalogue category (or tag) and its subcategories.
 */
public class Category {
    public long id;
    public String name;
    public String slug;
    public String imageUrl;
    public boolean tag;
    public List<Category> subCategories;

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

    public boolean isTag() {
        return tag;
    }

    public List<Category> getSubCategories() {
        return subCategories;
    }

    public static Category from(JSONObject json) {
        Category c = new Category();
        // A missing id becomes 0.
        c.id = json.optLong("id");
        c.name = json.optString("name", null);
        c.slug = json.optString("slug", null);
        c.imageUrl = json.optString("imageUrl", null);
        // The server's key for this field is isTag.
        c.tag = json.optBoolean("isTag");
        // The recursion ends at nodes without a children array; subCategories then holds whatever
        // JsonUtils.list returns for null.
        c.subCategories = JsonUtils.list(json.optJSONArray("children"), Category::from);
        return c;
    }
}
