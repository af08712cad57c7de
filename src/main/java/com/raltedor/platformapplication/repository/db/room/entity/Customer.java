package com.raltedor.platformapplication.repository.db.room.entity;

import com.raltedor.platformapplication.features.address.data.Address;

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
}
