/*
 * Stand-in for Google Play services: com.google.android.gms.maps.MapView (play-services-maps).
 * The served library only talks to the Google Play services app, which no machine here has.
 * Written from this app's calls only (MapFragment, MapPresenter and their interfaces).
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A plain view standing for the map: a flat background with a grid, a cross-hair in the middle
 * and the camera target written under it. It owns one GoogleMap, which keeps its camera across
 * repeated onCreate calls. getMapAsync reports the map at once once onCreate has run (calls made
 * earlier are answered by onCreate).
 */
public class MapView extends View {
    private final Paint gridPaint = new Paint();
    private final Paint crossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();
    private GoogleMap googleMap;
    private boolean created;
    private boolean resumed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        setBackgroundColor(Color.rgb(0xE8, 0xEC, 0xE3));
        gridPaint.setColor(Color.rgb(0xD2, 0xD8, 0xCB));
        gridPaint.setStrokeWidth(density);
        crossPaint.setColor(Color.rgb(0x42, 0x42, 0x42));
        crossPaint.setStrokeWidth(2f * density);
        textPaint.setColor(Color.rgb(0x21, 0x21, 0x21));
        textPaint.setTextSize(12f * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Creates the map the first time; later calls keep it and its camera. The app passes no saved
     * state, and none is read.
     */
    public void onCreate(Bundle savedInstanceState) {
        if (googleMap == null) {
            googleMap = new GoogleMap(this);
        }
        created = true;
        List<OnMapReadyCallback> callbacks = new ArrayList<>(pendingCallbacks);
        pendingCallbacks.clear();
        for (OnMapReadyCallback callback : callbacks) {
            callback.onMapReady(googleMap);
        }
    }

    /**
     * The camera target is drawn from here on.
     */
    public void onResume() {
        resumed = true;
        invalidate();
    }

    /**
     * Lets the map go; a later onCreate makes a new one.
     */
    public void onDestroy() {
        googleMap = null;
        created = false;
        resumed = false;
        pendingCallbacks.clear();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (created) {
            callback.onMapReady(googleMap);
        } else {
            pendingCallbacks.add(callback);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float step = 32f * density;
        for (float x = step; x < width; x += step) {
            canvas.drawLine(x, 0, x, height, gridPaint);
        }
        for (float y = step; y < height; y += step) {
            canvas.drawLine(0, y, width, y, gridPaint);
        }
        if (googleMap == null || !resumed) {
            return;
        }
        float cx = width / 2f;
        float cy = height / 2f;
        float arm = 10f * density;
        canvas.drawLine(cx - arm, cy, cx + arm, cy, crossPaint);
        canvas.drawLine(cx, cy - arm, cx, cy + arm, crossPaint);
        LatLng target = googleMap.getCameraPosition().target;
        canvas.drawText(String.format(Locale.US, "%.5f, %.5f", target.latitude, target.longitude),
                cx, cy + arm + textPaint.getTextSize() * 1.5f, textPaint);
    }
}
