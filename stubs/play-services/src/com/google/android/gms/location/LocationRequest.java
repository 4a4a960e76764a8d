/*
 * Stand-in for Google Play services: com.google.android.gms.location.LocationRequest (play-services-location).
 * The served library only talks to the Google Play services app, which no machine here has.
 * Written from this app's calls only (MapFragment, MapPresenter and their interfaces).
 */
package com.google.android.gms.location;

/**
 * How often and how precisely fixes are wanted. FusedLocationApi hands interval and smallest
 * displacement to Android's LocationManager; high accuracy adds the GPS provider to the network
 * one. The fastest interval is kept with the request but LocationManager has no such setting, so
 * fixes are not thinned by it.
 */
public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    private static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    private long interval = 60 * 60 * 1000;
    private long fastestInterval = 10 * 60 * 1000;
    private float smallestDisplacement = 0f;

    private LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Wanted time between fixes, in milliseconds.
     */
    public LocationRequest setInterval(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("interval may not be negative");
        }
        this.interval = millis;
        return this;
    }

    /**
     * Shortest time between fixes this request accepts, in milliseconds.
     */
    public LocationRequest setFastestInterval(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("fastest interval may not be negative");
        }
        this.fastestInterval = millis;
        return this;
    }

    /**
     * Smallest move, in metres, that brings a new fix.
     */
    public LocationRequest setSmallestDisplacement(float meters) {
        if (meters < 0) {
            throw new IllegalArgumentException("smallest displacement may not be negative");
        }
        this.smallestDisplacement = meters;
        return this;
    }

    int getPriority() {
        return priority;
    }

    long getInterval() {
        return interval;
    }

    float getSmallestDisplacement() {
        return smallestDisplacement;
    }
}
