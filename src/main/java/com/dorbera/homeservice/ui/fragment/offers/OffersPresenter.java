/*
 * Loads offers for the attached view over an Rx network call. onOffersData shows the loading
 * indicator, builds an OffersModel from the three filters and sends it with the access token read
 * from the DataManager at call time. The request runs on the io scheduler and its callbacks run on
 * the ui scheduler, where the view can be updated. A response is passed to successToAdmit after
 * the indicator is hidden, and a failure is logged.
 */
package com.dorbera.homeservice.ui.fragment.offers;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.data.network.models.OffersModel;
import com.dorbera.homeservice.data.network.models.OffersResponse;
import com.dorbera.homeservice.ui.base.BasePresenter;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class OffersPresenter<V extends OffersMvpView> extends BasePresenter<V> implements OffersMvpPresenter<V> {

    @Inject
    public OffersPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void onOffersData(String language, String kind, String category) {
        getMvpView().showLoading();
        // Adding the subscription to the CompositeDisposable lets it be disposed together with the
        // presenter's other subscriptions.
        getCompositeDisposable().add(getDataManager()
                .doServerOffersApiCall(getDataManager().getAccessToken(), new OffersModel(language, kind, category))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<OffersResponse>() {
                    @Override
                    public void accept(OffersResponse offersResponse) throws Exception {
                        if (offersResponse != null) {
                            getMvpView().hideLoading();
                            getMvpView().successToAdmit(offersResponse);
                    }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("DATALINK","error: "+throwable.getCause());
                        // Once the view is gone the error is only logged above, and no view
                        // methods are called.
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideLoading();
                        Log.e("DATALINK", "accept: "+throwable.getCause() );

                        // Only ANError failures reach handleApiError; any other throwable is just
                        // logged, though the loading indicator is still hidden.
                        if (throwable instanceof ANError) {
                            handleApiError((ANError) throwable);
                        }
                    }
                }));
    }



}
