/*
 * Stand-in for Google Play services: com.google.android.gms.common.api.Api (play-services-base).
 * The served library only talks to the Google Play services app, which no machine here has.
 * Written from this app's calls only (MapFragment, MapPresenter and their interfaces).
 */
package com.google.android.gms.common.api;

/**
 * An API that a GoogleApiClient is built with. It names the Android system service it works on,
 * which must exist for the client to connect.
 */
public final class Api {
    private final String name;
    private final String systemService;

    public Api(String name, String systemService) {
        this.name = name;
        this.systemService = systemService;
    }

    public String getName() {
        return name;
    }

    public String getSystemService() {
        return systemService;
    }
}
