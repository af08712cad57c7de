package com.raltedor.platformapplication.features.widget.productdetail.data;

import android.text.Html;

import org.json.JSONObject;

import java.util.ArrayList;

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
    public ArrayList<String> images = new ArrayList<>();
    public ArrayList<Item> variants = new ArrayList<>();
    public JSONObject parentData;
    public Item selectedVariant;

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
}
