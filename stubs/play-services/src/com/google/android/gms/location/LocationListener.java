/*
 * Stand-in for Google Play services: com.google.android.gms.location.LocationListener (play-services-location).
 * The served library only talks to the Google Play services app, which no machine here has.
 * Written from this app's calls only (MapFragment, MapPresenter and their interfaces).
 */
package com.google.android.gms.location;

import android.location.Location;

/**
 * Receives the fixes asked for with LocationServices.FusedLocationApi.requestLocationUpdates.
 */
public interface LocationListener {
    void onLocationChanged(Location location);
}
