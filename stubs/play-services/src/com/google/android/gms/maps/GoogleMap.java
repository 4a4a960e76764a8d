/*
 * Stand-in for Google Play services: com.google.android.gms.maps.GoogleMap (play-services-maps).
 * The served library only talks to the Google Play services app, which no machine here has.
 * Written from this app's calls only (MapFragment, MapPresenter and their interfaces).
 */
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * The map shown by a MapView. It keeps the camera position; a camera move redraws the view and,
 * once it has settled (after the current main-thread message), tells the camera idle listener.
 */
public final class GoogleMap {

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    private static final float DEFAULT_ZOOM = 2f;

    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0d, 0d), DEFAULT_ZOOM);
    private OnCameraIdleListener onCameraIdleListener;

    private final Runnable cameraIdle = new Runnable() {
        @Override
        public void run() {
            if (onCameraIdleListener != null) {
                onCameraIdleListener.onCameraIdle();
            }
        }
    };

    GoogleMap(MapView mapView) {
        this.mapView = mapView;
    }

    /**
     * Moves the camera. A move made before the previous one settled replaces it, so the idle
     * listener hears once, about the last position.
     */
    public void animateCamera(CameraUpdate update) {
        cameraPosition = update.toCameraPosition();
        mapView.invalidate();
        handler.removeCallbacks(cameraIdle);
        handler.post(cameraIdle);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        this.onCameraIdleListener = listener;
    }
}
