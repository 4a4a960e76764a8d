/*
 * Stand-in for Google Play services: com.google.android.gms.location.FusedLocationProviderApi (play-services-location).
 * The served library only talks to the Google Play services app, which no machine here has.
 * Written from this app's calls only (MapFragment, MapPresenter and their interfaces).
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Fused location on Android's own LocationManager: updates come from the GPS and network
 * providers, the last location is the newest last-known fix of any provider. So a run can feed a
 * fix through the LocationManager (Robolectric: ShadowLocationManager.simulateLocation). Both
 * calls need a connected client, and updates stop once the client disconnects.
 */
public final class FusedLocationProviderApi {

    /**
     * The LocationManager registrations of each client, one per app listener.
     */
    private final Map<GoogleApiClient, Map<LocationListener, Bridge>> registrations = new WeakHashMap<>();

    FusedLocationProviderApi() {
    }

    /**
     * Starts fixes to listener on the main thread. Asking again for the same listener replaces its
     * earlier request. Needs location permission (a SecurityException otherwise).
     */
    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        checkConnected(client);
        LocationManager locationManager = locationManager(client);
        Map<LocationListener, Bridge> clientRegistrations = registrations.get(client);
        if (clientRegistrations == null) {
            clientRegistrations = new HashMap<>();
            registrations.put(client, clientRegistrations);
        }
        Bridge previous = clientRegistrations.remove(listener);
        if (previous != null) {
            locationManager.removeUpdates(previous);
        }

        List<String> providers = new ArrayList<>();
        List<String> known = locationManager.getAllProviders();
        if (request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY && known.contains(LocationManager.GPS_PROVIDER)) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (known.contains(LocationManager.NETWORK_PROVIDER)) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        if (providers.isEmpty() && known.contains(LocationManager.PASSIVE_PROVIDER)) {
            providers.add(LocationManager.PASSIVE_PROVIDER);
        }

        Bridge bridge = new Bridge(client, listener, locationManager);
        clientRegistrations.put(listener, bridge);
        for (String provider : providers) {
            locationManager.requestLocationUpdates(provider, request.getInterval(),
                    request.getSmallestDisplacement(), bridge, Looper.getMainLooper());
        }
    }

    /**
     * The newest last-known fix of the device's providers, or null when there is none (or no
     * permission to read it).
     */
    public Location getLastLocation(GoogleApiClient client) {
        checkConnected(client);
        LocationManager locationManager = locationManager(client);
        Location newest = null;
        for (String provider : locationManager.getAllProviders()) {
            Location location;
            try {
                location = locationManager.getLastKnownLocation(provider);
            } catch (SecurityException e) {
                continue;
            }
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    private static void checkConnected(GoogleApiClient client) {
        if (client == null || !client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
    }

    private static LocationManager locationManager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Passes fixes from the LocationManager to the app's listener while the client stays
     * connected; the first fix after a disconnect unregisters it.
     */
    private final class Bridge implements android.location.LocationListener {
        private final GoogleApiClient client;
        private final LocationListener listener;
        private final LocationManager locationManager;

        Bridge(GoogleApiClient client, LocationListener listener, LocationManager locationManager) {
            this.client = client;
            this.listener = listener;
            this.locationManager = locationManager;
        }

        @Override
        public void onLocationChanged(Location location) {
            if (!client.isConnected()) {
                locationManager.removeUpdates(this);
                Map<LocationListener, Bridge> clientRegistrations = registrations.get(client);
                if (clientRegistrations != null && clientRegistrations.get(listener) == this) {
                    clientRegistrations.remove(listener);
                }
                return;
            }
            listener.onLocationChanged(location);
        }

        // Provider status is not part of what a fused listener hears; these are declared because
        // older Android versions have no default bodies for them.
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
