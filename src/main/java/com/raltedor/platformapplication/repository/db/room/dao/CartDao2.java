/*
 * Looks up, through the server's /stores/find call, the store that serves a pincode or a location,
 * and turns the answer into a StoreAddress. It keeps no state beyond the injected ApiClient.
 */
package com.raltedor.platformapplication.repository.db.room.dao;

import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;
import com.raltedor.platformapplication.repository.webservice.ApiClient;

import org.json.JSONObject;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The store locator: which store serves a place.
 */
@Singleton
public class CartDao2 {

    private final ApiClient api;

    @Inject
    public CartDao2(ApiClient api) {
        this.api = api;
    }

    // The store serving the pincode, else the nearest one whose area holds the location; throws
    // "Address not served" when there is none.
    public StoreAddress findStore(Double latitude, Double longitude, String pincode) throws Exception {
        // A null latitude, longitude or pincode becomes a null value, which ApiClient.get leaves
        // out of the query. A latitude of 12.5 is sent as "12.5".
        return StoreAddress.from((JSONObject) api.get("/stores/find", "pincode", pincode,
                "lat", latitude == null ? null : "" + latitude, "lng", longitude == null ? null : "" + longitude));
    }
}
