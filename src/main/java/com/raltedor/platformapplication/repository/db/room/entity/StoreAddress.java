package com.raltedor.platformapplication.repository.db.room.entity;

import com.raltedor.platformapplication.features.address.data.Address;
import com.raltedor.platformapplication.features.order.data.DeliveryType;

/**
 * The chosen store: delivery to the customer's address, or pickup at a location.
 */
public class StoreAddress {
    public DeliveryType deliveryType;
    public PickupLocation pickupLocation;
    public Address customerDeliveryAddress;
}
