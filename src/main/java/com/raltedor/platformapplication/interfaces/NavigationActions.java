/*
 * Receives the Place the user picked; handling it may throw IOException to the caller.
 */
package com.raltedor.platformapplication.interfaces;

import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;

/**
 * Told when a place is picked as the delivery location.
 */
public interface NavigationActions {
    void onPlaceSelected(Place place) throws IOException;
}
