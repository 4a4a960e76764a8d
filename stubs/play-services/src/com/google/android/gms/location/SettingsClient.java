/*
 * Stand-in for Google Play services: com.google.android.gms.location.SettingsClient (play-services-location).
 * The served library only talks to the Google Play services app, which no machine here has.
 * Written from this app's calls only (MapFragment, MapPresenter and their interfaces).
 */
package com.google.android.gms.location;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

/**
 * Checks the device settings that location requests need. Fixes here come straight from
 * Android's LocationManager, which needs no Play services setting, so the check succeeds.
 */
public final class SettingsClient {
    SettingsClient(Activity activity) {
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        if (request == null) {
            throw new NullPointerException("request");
        }
        return Task.forResult(new LocationSettingsResponse());
    }
}
