/*
 * Stand-in for Google Play services: com.google.android.gms.maps.model.Marker (play-services-maps).
 * The served library only talks to the Google Play services app, which no machine here has.
 * Written from this app's calls only (MapFragment, MapPresenter and their interfaces).
 */
package com.google.android.gms.maps.model;

/**
 * A point marked on a map, with a title. The app reads the position and title of a dragged
 * marker (MapFragment.onMarkerDragEnd).
 */
public final class Marker {
    private final LatLng position;
    private String title;

    public Marker(LatLng position, String title) {
        this.position = position;
        this.title = title;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
