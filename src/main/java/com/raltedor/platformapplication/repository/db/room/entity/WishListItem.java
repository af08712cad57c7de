package com.raltedor.platformapplication.repository.db.room.entity;

/**
 * A product on the wishlist.
 */
public class WishListItem {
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
}
