/*
 * Holds a delivery address and converts it to and from JSON and to display text. Both text forms
 * go through join, which leaves out null or empty parts, so no stray separators appear. from and
 * toJson use the same keys, so an address written by one reads back through the other.
 */
package com.raltedor.platformapplication.features.address.data;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A customer's delivery address.
 */
public class Address {
    public String id;
    public String name;
    public String address;
    public String landmark;
    public String city;
    public String pincode;
    public Double latitude;
    public Double longitude;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getCity() {
        return city;
    }

    public String getPincode() {
        return pincode;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    // The pharmacy form: one line each for the address, the landmark, and city with pincode.
    public String pharmaAddressString() {
        // For example, address "12 Main St", no landmark, city "Pune" and pincode "411001" give
        // "12 Main St\nPune, 411001". With neither city nor pincode, the inner join is empty and
        // that whole line is dropped too.
        return join("\n", address, landmark, join(", ", city, pincode));
    }

    // "12 Main St, Near park, Pune, 411001", leaving out the parts that are missing.
    @Override
    public String toString() {
        return join(", ", address, landmark, city, pincode);
    }

    private static String join(String separator, String... parts) {
        List<String> present = new ArrayList<>();
        // TextUtils.isEmpty is true for both null and "", so either counts as a missing part.
        for (String part : parts) if (!TextUtils.isEmpty(part)) present.add(part);
        return TextUtils.join(separator, present);
    }

    public static Address from(JSONObject json) {
        Address a = new Address();
        a.id = json.optString("id", null);
        a.name = json.optString("name", null);
        a.address = json.optString("address", null);
        a.landmark = json.optString("landmark", null);
        a.city = json.optString("city", null);
        a.pincode = json.optString("pincode", null);
        // has() decides whether the coordinate is present, so a missing key leaves it null instead
        // of turning it into a number.
        a.latitude = json.has("latitude") ? json.optDouble("latitude") : null;
        a.longitude = json.has("longitude") ? json.optDouble("longitude") : null;
        return a;
    }

    /**
     * Android's JSONObject.put removes a key whose value is null, so missing fields are left out
     * of the JSON and from() reads them back as null.
     */
    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("id", id).put("name", name).put("address", address).put("landmark", landmark)
                .put("city", city).put("pincode", pincode).put("latitude", latitude).put("longitude", longitude);
    }
}
