/*
 * Holds a product or one of its variants, parsed from server JSON by from, which recurses into the
 * variants array so each variant is itself an Item. The getters expose the parsed fields, equals
 * and hashCode compare only what a cell shows, and from leaves selectedVariant null.
 */
package com.raltedor.platformapplication.features.widget.productdetail.data;

import android.text.Html;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A product, or one variant of it. parentData is the server's JSON for the parent product;
 * selectedVariant is the variant the customer picked, null until one is.
 */
public class Item {
    public long id;
    public String name;
    public String fullName;
    public String brand;
    public String description;
    public String url;
    public double mrp;
    public double sellingPrice;
    public double discount;
    public int quantity;
    public long stock;
    public int maxPurchasableStock;
    /**
     * Both start as empty lists, so from leaves a product with no images or variants with empty
     * lists rather than null.
     */
    public ArrayList<String> images = new ArrayList<>();
    public ArrayList<Item> variants = new ArrayList<>();
    /**
     * For a product this is its own JSON, and for each of its variants it is the parent product's
     * JSON.
     */
    public JSONObject parentData;
    public Item selectedVariant;
    public boolean wishlisted;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFullName() {
        return fullName;
    }

    public String getBrand() {
        return brand;
    }

    public String getDescription() {
        return description;
    }

    // The description is HTML.
    public CharSequence getRichTextDescription() {
        return Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT);
    }

    public String getUrl() {
        return url;
    }

    public double getMrp() {
        return mrp;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public double getDiscount() {
        return discount;
    }

    public int getQuantity() {
        return quantity;
    }

    public long getStock() {
        return stock;
    }

    public int getMaxPurchasableStock() {
        return maxPurchasableStock;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public ArrayList<Item> getVariants() {
        return variants;
    }

    public boolean isWishlisted() {
        return wishlisted;
    }

    // Equal as shown in a cell, so that Epoxy binds a cell again when its item changes.
    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, so equals(null) is false.
        if (!(o instanceof Item)) return false;
        Item that = (Item) o;
        // Objects.equals recurses into the variant's own equals and treats two null variants as
        // equal.
        return id == that.id && quantity == that.quantity && wishlisted == that.wishlisted
                && Objects.equals(selectedVariant, that.selectedVariant);
    }

    @Override
    public int hashCode() {
        // Leaving selectedVariant out still gives equal items equal hashes, because equals also
        // requires matching id, quantity and wishlisted.
        return Objects.hash(id, quantity, wishlisted);
    }

    // A product as the server sends it; each variant gets the product's JSON as its parentData.
    // The server's product ids are a letter and a number ("p12"); the app's is the number.
    public static Item from(JSONObject json) {
        Item i = new Item();
        // Keeps only the digits: "p12" becomes "012" and so 12. The leading "0" makes an id with
        // no digits parse as 0, and more digits than a long can hold throw NumberFormatException.
        i.id = Long.parseLong("0" + json.optString("id").replaceAll("\\D", ""));
        i.name = json.optString("name", null);
        i.fullName = json.optString("fullName", null);
        i.brand = json.optString("brand", null);
        i.description = json.optString("description", null);
        i.url = json.optString("url", null);
        // Absent prices default to 0; absent quantity, stock and limit default to 0, and an absent
        // wishlisted flag defaults to false.
        i.mrp = json.optDouble("mrp", 0);
        i.sellingPrice = json.optDouble("sellingPrice", 0);
        i.discount = json.optDouble("discount", 0);
        i.quantity = json.optInt("quantity");
        i.wishlisted = json.optBoolean("wishlisted");
        i.stock = json.optLong("stock");
        i.maxPurchasableStock = json.optInt("maxPurchasableStock");
        i.parentData = json;
        JSONArray images = json.optJSONArray("images"), variants = json.optJSONArray("variants");
        for (int n = 0; images != null && n < images.length(); n++) i.images.add(images.optString(n));
        for (int n = 0; variants != null && n < variants.length(); n++) {
            // The recursive call sets the variant's parentData to the variant's own JSON, so the
            // next line replaces it with the product's JSON.
            Item variant = from(variants.optJSONObject(n));
            variant.parentData = json;
            i.variants.add(variant);
        }
        return i;
    }
}
