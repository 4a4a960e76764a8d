/*
 * View contract for the map screen: submitData starts a geocode and successToAdmit receives its
 * address, possibly null.
 */
package com.dorbera.homeservice.ui.fragment.map;

import android.content.Context;
import android.location.Address;

import com.google.android.gms.maps.model.LatLng;
import com.dorbera.homeservice.ui.base.MvpView;

public interface MapMvpView extends MvpView{
    void submitData(Context context, LatLng latLng);
    void successToAdmit(Address address);
}
