/*
 * Parses into fields and an address list either the customer object the server sends or the same
 * JSON as ProductDao stored it.
 */
package com.raltedor.platformapplication.repository.db.room.entity;

import com.raltedor.platformapplication.bindings.JsonUtils;
import com.raltedor.platformapplication.features.address.data.Address;

import org.json.JSONObject;

import java.util.List;

/**
 * The signed-in customer. customerString is the customer as the server sent it (JSON), passed
 * back with an order.
 */
public class Customer {
    public String name;
    public String phone;
    public String email;
    public String imageUrl;
    public String customerString;
    public List<Address> addresses;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCustomerString() {
        return customerString;
    }

    public List<Address> getAddresses() {
        return addresses;
    }

    public static Customer from(JSONObject json) {
        Customer c = new Customer();
        c.name = json.optString("name", null);
        c.phone = json.optString("phone", null);
        c.email = json.optString("email", null);
        c.imageUrl = json.optString("imageUrl", null);
        // Keeps the whole object as a string via toString, including the addresses and any keys
        // not read into fields.
        c.customerString = json.toString();
        // Each address is parsed with Address.from; a missing array is passed to JsonUtils.list as
        // null.
        c.addresses = JsonUtils.list(json.optJSONArray("addresses"), Address::from);
        return c;
    }
}
