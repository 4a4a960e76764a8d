/*
 * Stand-in for Google Play services: com.google.android.gms.maps.MapsInitializer (play-services-maps).
 * The served library only talks to the Google Play services app, which no machine here has.
 * Written from this app's calls only (MapFragment, MapPresenter and their interfaces).
 */
package com.google.android.gms.maps;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    /**
     * Readies the map classes for use. The stand-in's camera factory needs no map renderer loaded,
     * so there is nothing to load and this reports success.
     */
    public static int initialize(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        return ConnectionResult.SUCCESS;
    }
}
