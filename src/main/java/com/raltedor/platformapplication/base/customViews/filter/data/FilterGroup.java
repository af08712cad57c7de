/*
 * Parses one facet object with the opt getters, so a missing key gives an empty string and a
 * missing count gives 0, while a missing values array leaves values empty.
 */
package com.raltedor.platformapplication.base.customViews.filter.data;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One facet of a product listing as the server gives it, such as brand or pack, with the values
 * its products have and how many have each.
 */
public class FilterGroup {
    public final String key;
    public final String name;
    /**
     * Kept in server order, which is the order the dialogs show them in.
     */
    public final ArrayList<Value> values = new ArrayList<>();

    public FilterGroup(JSONObject facet) {
        key = facet.optString("key");
        name = facet.optString("name");
        JSONArray list = facet.optJSONArray("values");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject v = list.optJSONObject(i);
            values.add(new Value(v.optString("slug"), v.optString("name"), v.optInt("count")));
        }
    }

    public static class Value {
        public final String slug;
        public final String name;
        public final int count;

        public Value(String slug, String name, int count) {
            this.slug = slug;
            this.name = name;
            this.count = count;
        }

        /**
         * The slug is what FilterFragment matches on when it rechecks values picked in an earlier
         * dialog.
         */
        public String getSlug() {
            return slug;
        }
    }
}
