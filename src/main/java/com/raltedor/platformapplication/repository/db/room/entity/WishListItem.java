package com.raltedor.platformapplication.repository.db.room.entity;

import org.json.JSONObject;

/**
 * A product on the wishlist.
 */
public class WishListItem {
    /**
     * url has no getter and is read through the field.
     */
    public String url;
    public String name;
    public String fullName;
    public String brand;
    public String image;
    public Double mrp;
    public Double sellingPrice;
    public Double discount;
    public Long stock;
    public boolean wishlisted;

    public String getName() {
        return name;
    }

    public String getFullName() {
        return fullName;
    }

    public String getBrand() {
        return brand;
    }

    public String getImage() {
        return image;
    }

    public Double getMrp() {
        return mrp;
    }

    public Double getSellingPrice() {
        return sellingPrice;
    }

    public Double getDiscount() {
        return discount;
    }

    public Long getStock() {
        return stock;
    }

    public boolean isWishlisted() {
        return wishlisted;
    }

    public static WishListItem from(JSONObject json) {
        WishListItem w = new WishListItem();
        w.url = json.optString("url", null);
        w.name = json.optString("name", null);
        w.fullName = json.optString("fullName", null);
        w.brand = json.optString("brand", null);
        w.image = json.optString("image", null);
        // Missing or non-numeric prices become 0.0 and a missing stock becomes 0, so the boxed
        // mrp, sellingPrice, discount and stock are never null when built here.
        w.mrp = json.optDouble("mrp", 0);
        w.sellingPrice = json.optDouble("sellingPrice", 0);
        w.discount = json.optDouble("discount", 0);
        w.stock = json.optLong("stock");
        // Always true, since every item is parsed from the wishlist itself; the JSON is not read
        // for this field.
        w.wishlisted = true;
        return w;
    }
}
