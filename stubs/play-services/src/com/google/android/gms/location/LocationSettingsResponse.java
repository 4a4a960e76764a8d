/*
 * Stand-in for Google Play services: com.google.android.gms.location.LocationSettingsResponse (play-services-location).
 * The served library only talks to the Google Play services app, which no machine here has.
 * Written from this app's calls only (MapFragment, MapPresenter and their interfaces).
 */
package com.google.android.gms.location;

/**
 * Result of a passed settings check. The app reads nothing from it.
 */
public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
