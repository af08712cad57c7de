package com.raltedor.platformapplication.repository.db.room.entity;

/**
 * A product in the cart, with its quantity.
 */
public class CartItem {
    public long itemId;
    public String name;
    public String fullName;
    public String brand;
    public Double mrp;
    public double discount;
    public int quantity;

    public long getItemId() {
        return itemId;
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

    public Double getMrp() {
        return mrp;
    }

    public double getDiscount() {
        return discount;
    }

    public int getQuantity() {
        return quantity;
    }
}
