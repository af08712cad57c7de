package com.google.android.gms.maps.model;

/**
 * Stand-in for the Maps SDK's LatLng (not served here), as the Places stand-in's Place gives it:
 * a position in degrees.
 */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    /**
     * Stores both values exactly as given, unlike the Maps LatLng, which clamps latitude to ±90
     * and wraps longitude into [-180, 180).
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
