/*
 * Parses a page header's name and product count; an absent name is null and an absent count is 0.
 */
package com.raltedor.platformapplication.features.widget;

import org.json.JSONObject;

/**
 * The subject of a product page (a category, brand or tag) as its page header shows it.
 */
public class PageEntity {
    public String name;
    /**
     * optInt gives 0 when the key is missing or not a number.
     */
    public int productsCount;

    public String getName() {
        return name;
    }

    public int getProductsCount() {
        return productsCount;
    }

    public static PageEntity from(JSONObject json) {
        PageEntity e = new PageEntity();
        e.name = json.optString("name", null);
        e.productsCount = json.optInt("productsCount");
        return e;
    }
}
