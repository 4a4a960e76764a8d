/*
 * Stand-in for Google Play services: com.google.android.gms.common.ConnectionResult (play-services-base).
 * The served library only talks to the Google Play services app, which no machine here has.
 * Written from this app's calls only (MapFragment, MapPresenter and their interfaces).
 */
package com.google.android.gms.common;

/**
 * Outcome of connecting a GoogleApiClient.
 */
public final class ConnectionResult {
    public static final int SUCCESS = 0;
    /**
     * A system service that an added API needs is not there.
     */
    public static final int SERVICE_MISSING = 1;

    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "ConnectionResult{errorCode=" + errorCode + "}";
    }
}
