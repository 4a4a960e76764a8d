/*
 * Stand-in for Google Play services: com.google.android.gms.maps.CameraUpdateFactory (play-services-maps).
 * The served library only talks to the Google Play services app, which no machine here has.
 * Written from this app's calls only (MapFragment, MapPresenter and their interfaces).
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /**
     * Centres the camera on latLng at the given zoom level (kept within 2 to 21).
     */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        if (latLng == null) {
            throw new NullPointerException("latLng");
        }
        return new CameraUpdate(latLng, zoom);
    }
}
