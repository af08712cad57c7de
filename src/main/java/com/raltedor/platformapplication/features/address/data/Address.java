package com.raltedor.platformapplication.features.address.data;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A customer's delivery address.
 */
public class Address {
    public Long id;
    public String name;
    public String address;
    public String landmark;
    public String city;
    public String pincode;
    public Double latitude;
    public Double longitude;

    public Long getId() {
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
        return join("\n", address, landmark, join(", ", city, pincode));
    }

    // "12 Main St, Near park, Pune, 411001", leaving out the parts that are missing.
    @Override
    public String toString() {
        return join(", ", address, landmark, city, pincode);
    }

    private static String join(String separator, String... parts) {
        List<String> present = new ArrayList<>();
        for (String part : parts) if (!TextUtils.isEmpty(part)) present.add(part);
        return TextUtils.join(separator, present);
    }
}
