/*
 * Presenter contract for the map screen: turn a LatLng into an address for the attached view.
 */
package com.dorbera.homeservice.ui.fragment.map;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.dorbera.homeservice.ui.base.MvpPresenter;

public interface MapMvpPresenter<V extends MapMvpView> extends MvpPresenter<V>{
    void onViewGeoAddress(Context context, LatLng latLng);
}
