/*
 * Keeps the chosen store as JSON under the "store" key of the injected session store and mirrors
 * it in a LiveData. Reads always go back to the session store, and saves write there first and
 * then post. getStores fetches the server's /stores list, with the location as optional
 * parameters, and maps each entry with StoreAddress.from.
 */
package com.raltedor.platformapplication.repository.db.room.dao;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.raltedor.platformapplication.bindings.JsonUtils;
import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;
import com.raltedor.platformapplication.repository.webservice.ApiClient;
import com.raltedor.platformapplication.session.data.local.ImageLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The store the customer chose, kept in the session store, and the list of stores.
 */
@Singleton
public class AddressDao2 {

    private final ApiClient api;
    private final ImageLoader session;
    private final MutableLiveData<StoreAddress> store;

    @Inject
    public AddressDao2(ApiClient api, ImageLoader session) {
        this.api = api;
        this.session = session;
        // Filled once from the saved value, so observers see the stored choice from the start.
        // After that, only saveStoreAddress updates it.
        store = new MutableLiveData<>(getStoreAddress());
    }

    // Null until a store is chosen.
    public StoreAddress getStoreAddress() {
        try {
            String json = session.get("store");
            // Saved JSON that cannot be parsed counts as no store rather than as an error.
            return json == null ? null : StoreAddress.from(new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
    }

    public void saveStoreAddress(StoreAddress address) {
        try {
            // A null address is written as null, and null is then posted to observers.
            session.put("store", address == null ? null : address.toJson().toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // postValue allows a call from a background thread. Observers hear of the change later on
        // the main thread, while getStoreAddress already returns the new store.
        store.postValue(address);
    }

    public LiveData<StoreAddress> observeStoreAddress() {
        return store;
    }

    // Nearest first; without a location, all of them.
    public List<StoreAddress> getStores(Double latitude, Double longitude) throws Exception {
        // The coordinates go as decimal strings, so 12.5 is sent as "12.5". A null coordinate
        // passes a null value for that parameter.
        return JsonUtils.list((JSONArray) api.get("/stores", "lat", latitude == null ? null : "" + latitude,
                "lng", longitude == null ? null : "" + longitude), StoreAddress::from);
    }
}
