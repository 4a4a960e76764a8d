/*
 * Fetches place suggestions and place details through the DataManager and hands the results to the
 * attached view. Each request is subscribed on the io scheduler and observed on the ui scheduler,
 * and its Disposable is held in the CompositeDisposable passed to the constructor. Suggestion
 * requests drive a horizontal progress indicator through static methods on MapSuggestionActivity,
 * while place requests use the view's showLoading and hideLoading. Errors of type ANError go to
 * handleApiError; other errors are only logged.
 */
package com.dorbera.homeservice.ui.activity.map;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.data.network.models.MapPlaceModel;
import com.dorbera.homeservice.data.network.models.MapPlaceResponse;
import com.dorbera.homeservice.data.network.models.MapSuggestionModel;
import com.dorbera.homeservice.data.network.models.MapSuggestionResponse;
import com.dorbera.homeservice.ui.base.BasePresenter;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class MapSuggestionPresenter<V extends MapSuggestionMvpView>
        extends BasePresenter<V>
        implements MapSuggestionMvpPresenter<V> {

    @Inject
    public MapSuggestionPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onMapSuggestionData(String input, String key, String location) {
        // The progress bar is shown before the request starts. The success path hides it only for
        // a non-null response, and the error path hides it only while a view is attached.
        MapSuggestionActivity.setprogressHorizontalLoading();

        // Network work runs on io and the callbacks run on ui, where the view may be touched.
        // Adding the subscription to the composite disposable keeps it under that container's
        // control.
        getCompositeDisposable().add(getDataManager()
                .doGoogleSuggestionApiCall(new MapSuggestionModel(input, key, location))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<MapSuggestionResponse>() {
                    @Override
                    public void accept(MapSuggestionResponse mapSuggestionResponse) throws Exception {
                        if (mapSuggestionResponse != null) {
                            MapSuggestionActivity.setProgressHorizontalHide();
                            getMvpView().successSuggestionData(mapSuggestionResponse);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // This is logged before the attachment check, so the cause is recorded
                        // even when no view is attached.
                        Log.e("DATALINK", "error: " + throwable.getCause());
                        // Without a view there is nothing to hide or report to, so the handler
                        // stops here.
                        if (!isViewAttached()) {
                            return;
                        }
                        MapSuggestionActivity.setProgressHorizontalHide();

                        Log.e("DATALINK", "accept: " + throwable.getCause());
                        // Only ANError from the networking library is passed to handleApiError;
                        // any other throwable ends at the log lines.
                        if (throwable instanceof ANError) {
                            handleApiError((ANError) throwable);
                        }

                    }
                })
        );
    }

    @Override
    public void onMapPlacenData(String placeId, String key) {
        // Unlike the suggestion request, this one uses the view's own loading indicator, so a view
        // must be attached when the method is called.
        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager()
                .doGooglePlaceApiCall(new MapPlaceModel(placeId, key))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<MapPlaceResponse>() {
                    @Override
                    public void accept(MapPlaceResponse mapPlaceResponse) throws Exception {
                        if (mapPlaceResponse != null) {
                            getMvpView().hideLoading();
                            getMvpView().successPlaceData(mapPlaceResponse);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("DATALINK", "error: " + throwable.getCause());
                        // This uses the same detach check and error routing as the suggestion
                        // request's error handler.
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();

                        Log.e("DATALINK", "accept: " + throwable.getCause());
                        if (throwable instanceof ANError) {
                            handleApiError((ANError) throwable);
                        }

                    }
                })
        );
    }
}
