/*
 * Filled by StoreAddress.from from a pickupLocation object and written back by its toJson.
 */
package com.raltedor.platformapplication.repository.db.room.entity;

/**
 * A store where an order can be collected.
 */
public class PickupLocation {
    public String name;
    public String address;
}
