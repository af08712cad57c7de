/*
 * Wraps the account and catalogue calls of ApiClient and mirrors the signed-in customer in two
 * places: the ImageLoader session store, which survives restarts, and a MutableLiveData that
 * observers watch. Sign-in, sign-up and password verification go through startSession, which
 * stores the token and then the customer. Every call that returns a customer goes through keep, so
 * the stored JSON and the LiveData are updated together, and logout clears the same keys.
 * Catalogue methods pass query pairs straight to ApiClient.get, and getNotifications stores its
 * list for getNotification.
 */
package com.raltedor.platformapplication.repository.db.room.dao;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.raltedor.platformapplication.bindings.JsonUtils;
import com.raltedor.platformapplication.features.address.data.Address;
import com.raltedor.platformapplication.features.widget.brandcollection.data.Brand;
import com.raltedor.platformapplication.repository.db.room.entity.Category;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;
import com.raltedor.platformapplication.repository.db.room.entity.Notification;
import com.raltedor.platformapplication.repository.webservice.ApiClient;
import com.raltedor.platformapplication.session.data.local.ImageLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The customer (sign-in, account, addresses, wallet, notifications), kept in the session store
 * once signed in, and the catalogue: pages, products, categories, brands and past items.
 */
@Singleton
public class ProductDao {

    private final ApiClient api;
    private final ImageLoader session;
    /**
     * Starts as the stored customer and is changed only by keep and logout.
     */
    private final MutableLiveData<Customer> customer;

    @Inject
    public ProductDao(ApiClient api, ImageLoader session) {
        this.api = api;
        this.session = session;
        // session must already be assigned here, because getCustomer reads from it. The initial
        // value is the customer stored by an earlier run, or null.
        customer = new MutableLiveData<>(getCustomer());
    }

    // Null when no one is signed in.
    public Customer getCustomer() {
        // Stored JSON that fails to parse counts as no one signed in rather than as an error.
        try {
            String json = session.get("customer");
            return json == null ? null : Customer.from(new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
    }

    public LiveData<Customer> observeCustomer() {
        return customer;
    }

    public boolean isLoggedIn() {
        // Signed in means a token is stored; the stored customer is not checked.
        return session.get("token") != null;
    }

    public Customer signIn(String email, String phone, String countryCode, String password) throws Exception {
        // The password goes in the same object as the contact fields. The answer must be an object
        // holding the token and the customer.
        return startSession(api.post("/auth/signin", contact(email, phone, countryCode).put("password", password)));
    }

    public Customer signUp(String name, String email, String phone, String countryCode, String password) throws Exception {
        return startSession(api.post("/auth/signup", contact(email, phone, countryCode).put("name", name).put("password", password)));
    }

    // The stand-in sends nothing: its answer holds the code ("otp") next to where it went ("sentTo").
    public JSONObject forgotPassword(String email, String phone, String countryCode) throws Exception {
        return (JSONObject) api.post("/auth/forgot", contact(email, phone, countryCode));
    }

    public Customer verifyPassword(String email, String phone, String countryCode, String otp, String newPassword) throws Exception {
        // Sends the otp together with the new password and, on success, starts a session from the
        // answer, as signIn does.
        return startSession(api.post("/auth/verify", contact(email, phone, countryCode).put("otp", otp).put("password", newPassword)));
    }

    public Customer changePassword(String oldPassword, String newPassword) throws Exception {
        // The answer's data is taken as the updated customer and replaces the stored one; the
        // token stays as it is.
        return keep((JSONObject) api.post("/auth/password", new JSONObject().put("oldPassword", oldPassword).put("newPassword", newPassword)));
    }

    // The session ends here even when the server can't be told.
    public void logout() throws Exception {
        // If the server call throws, the exception still reaches the caller after the keys are
        // cleared. The language key is never touched.
        try {
            api.post("/auth/signout", new JSONObject());
        } finally {
            session.put("token", null);
            session.put("customer", null);
            session.put("store", null);
            session.put("notifications", null);
            customer.postValue(null);
        }
    }

    public Customer fetchCustomer() throws Exception {
        // Replaces the stored customer with the server's copy and pushes it to observers.
        return keep((JSONObject) api.get("/customer"));
    }

    public Address addAddress(Address address) throws Exception {
        Address added = Address.from((JSONObject) api.post("/addresses", address.toJson()));
        // Refreshes the stored customer so its address list includes the new one. If this refresh
        // throws, the caller gets the exception even though the server has already returned the
        // added address.
        fetchCustomer();
        return added;
    }

    // Keeps the address in the signed-in customer's list, in place of the one with its id.
    public void saveAddress(Address address) {
        // Changes only the stored copy and the LiveData; no server call is made. Does nothing when
        // no customer is stored.
        String saved = session.get("customer");
        if (saved == null) return;
        try {
            JSONObject json = new JSONObject(saved);
            // The saved address goes first, followed by every other address whose id differs.
            // Example: saving A' with id 1 into [A (id 1), B (id 2)] gives [A', B]. An address
            // whose getId() is null matches none and is added in front of all of them.
            JSONArray addresses = json.optJSONArray("addresses"), kept = new JSONArray().put(address.toJson());
            for (int i = 0; addresses != null && i < addresses.length(); i++)
                if (!addresses.getJSONObject(i).optString("id").equals(address.getId())) kept.put(addresses.get(i));
            keep(json.put("addresses", kept));
        } catch (JSONException e) {
            // Unparsable stored JSON is raised as IllegalStateException, whereas getCustomer
            // returns null for it.
            throw new IllegalStateException(e);
        }
    }

    // The wallet: [{balance, credits, total}].
    public JSONArray getWallet() throws Exception {
        return (JSONArray) api.get("/wallet");
    }

    // slug: "home", or a kind and its query, as "category?url=fruits" or "category?url=fruits&includeCategory=true".
    public JSONObject getPage(String slug) throws Exception {
        // The slug is split once at "?": the first part ends the path, and the rest is split at &
        // and = into key, value pairs. With a limit of -1, a trailing empty value, as in "url=",
        // is kept, and get then drops it.
        String[] parts = slug.split("\\?", 2);
        return (JSONObject) api.get("/page/" + parts[0], parts.length > 1 ? parts[1].split("[&=]", -1) : new String[0]);
    }

    // query: q, category, brand, exclude, filter, sorting, limit, page.
    public JSONObject getProducts(JSONObject query) throws Exception {
        return list("/products", query);
    }

    // The products the customer ordered; query: limit, page.
    public JSONObject getPastItems(JSONObject query) throws Exception {
        return list("/past-items", query);
    }

    private JSONObject list(String path, JSONObject query) throws Exception {
        // Turns the query object into key, value pairs in the object's key order. Every value goes
        // in its string form, so {"limit":10} becomes limit=10.
        String[] keyValues = new String[query.length() * 2];
        int i = 0;
        for (Iterator<String> keys = query.keys(); keys.hasNext(); i += 2) {
            keyValues[i] = keys.next();
            keyValues[i + 1] = query.optString(keyValues[i]);
        }
        return (JSONObject) api.get(path, keyValues);
    }

    public List<Category> getCategories() throws Exception {
        return JsonUtils.list((JSONArray) api.get("/categories"), Category::from);
    }

    public List<Brand> getBrands() throws Exception {
        return JsonUtils.list((JSONArray) api.get("/brands"), Brand::from);
    }

    // The list is also kept in the session store, for getNotification.
    public List<Notification> getNotifications() throws Exception {
        // The data must be an object with an items array, and that raw array is what gets stored.
        JSONArray items = ((JSONObject) api.get("/notifications")).optJSONArray("items");
        session.put("notifications", items.toString());
        return JsonUtils.list(items, Notification::from);
    }

    // From the list last loaded; null when it holds none with this timestamp.
    public Notification getNotification(long timestamp) {
        String saved = session.get("notifications");
        try {
            // The saved list is parsed again on every call and searched in order; the first
            // notification with an equal timestamp wins.
            for (Notification n : JsonUtils.list(saved == null ? null : new JSONArray(saved), Notification::from))
                if (n.getTimestamp() == timestamp) return n;
            return null;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public Notification markRead(Notification notification) throws Exception {
        // The notification's timestamp serves as its id in the path. The answer becomes a new
        // Notification, and the argument is left unchanged.
        return Notification.from((JSONObject) api.post("/notifications/" + notification.getTimestamp() + "/read", new JSONObject()));
    }

    private static JSONObject contact(String email, String phone, String countryCode) throws JSONException {
        return new JSONObject().put("email", email).put("phone", phone).put("countryCode", countryCode);
    }

    private Customer startSession(Object answer) {
        // The answer must be an object. A missing token is stored as an empty string, since
        // optString returns "" when the key is absent.
        JSONObject json = (JSONObject) answer;
        session.put("token", json.optString("token"));
        return keep(json.optJSONObject("customer"));
    }

    private Customer keep(JSONObject json) {
        // Writes the stored JSON first and then parses it. postValue delivers the customer to
        // observers later, on the main thread, while the caller gets it back at once.
        session.put("customer", json.toString());
        Customer kept = Customer.from(json);
        customer.postValue(kept);
        return kept;
    }
}
