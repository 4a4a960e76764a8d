/*
 * Stand-in for Google Play services: com.google.android.gms.location.FusedLocationProviderClient (play-services-location).
 * The served library only talks to the Google Play services app, which no machine here has.
 * Written from this app's calls only (MapFragment, MapPresenter and their interfaces).
 */
package com.google.android.gms.location;

/**
 * The app only declares a field of this type (MapFragment); it never obtains or calls one, and
 * takes its fixes through LocationServices.FusedLocationApi instead.
 */
public final class FusedLocationProviderClient {
    private FusedLocationProviderClient() {
    }
}
