/*
 * Converts the chosen store between JSON and fields in both directions, through from and toJson.
 * This lets it be stored as a string and read back unchanged.
 */
package com.raltedor.platformapplication.repository.db.room.entity;

import com.raltedor.platformapplication.features.address.data.Address;
import com.raltedor.platformapplication.features.order.data.DeliveryType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The chosen store: delivery to the customer's address, or pickup at a location.
 */
public class StoreAddress {
    public String id;
    public DeliveryType deliveryType;
    public PickupLocation pickupLocation;
    public Address customerDeliveryAddress;

    // A store as the server sends it, or as toJson saved it.
    public static StoreAddress from(JSONObject json) {
        StoreAddress s = new StoreAddress();
        s.id = json.optString("id", null);
        // A missing deliveryType means DELIVERY. A name that is not a DeliveryType constant throws
        // IllegalArgumentException from valueOf.
        s.deliveryType = DeliveryType.valueOf(json.optString("deliveryType", DeliveryType.DELIVERY.name()));
        JSONObject pickup = json.optJSONObject("pickupLocation"), address = json.optJSONObject("customerDeliveryAddress");
        // pickupLocation stays null unless the JSON has a pickupLocation object.
        if (pickup != null) {
            s.pickupLocation = new PickupLocation();
            s.pickupLocation.name = pickup.optString("name", null);
            s.pickupLocation.address = pickup.optString("address", null);
        }
        s.customerDeliveryAddress = address == null ? null : Address.from(address);
        return s;
    }

    public JSONObject toJson() throws JSONException {
        // JSONObject.put with null removes the key, so null parts are left out and from reads them
        // back as null.
        return new JSONObject().put("id", id).put("deliveryType", deliveryType == null ? null : deliveryType.name())
                .put("pickupLocation", pickupLocation == null ? null : new JSONObject().put("name", pickupLocation.name).put("address", pickupLocation.address))
                .put("customerDeliveryAddress", customerDeliveryAddress == null ? null : customerDeliveryAddress.toJson());
    }
}
