package com.dorbera.homeservice.ui.fragment.map;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLng;
import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.ui.base.BasePresenter;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class MapPresenter <V extends MapMvpView> extends BasePresenter<V> implements MapMvpPresenter<V>{

    @Inject
    public MapPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }


    /**
     * Geocoder runs synchronously on the calling thread. Up to 5 results are requested and only
     * the first is used, or null when there is none. Loading is hidden on every path, including
     * when any exception is caught.
     */
    @Override
    public void onViewGeoAddress(Context context, LatLng latLng) {
        getMvpView().showLoading();
        Geocoder geocoder = new Geocoder(context);
        try {
            List<Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 5);
            if (addresses != null) {
                getMvpView().hideLoading();
                Address address = addresses.isEmpty() ? null : addresses.get(0);
                getMvpView().successToAdmit(address);
            } else {
                getMvpView().hideLoading();
            }
        } catch (Exception e) {
            e.printStackTrace();
            getMvpView().hideLoading();
        }
    }
}
