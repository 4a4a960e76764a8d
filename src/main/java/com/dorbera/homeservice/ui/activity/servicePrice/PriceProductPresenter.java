/*
 * Loads one service's price list in a given language and hands the result to the attached view.
 * loadData shows loading, then requests prices using the stored access token. The request runs on
 * the io scheduler and results come back on the ui scheduler. The subscription is added to the
 * shared CompositeDisposable. A non-null response hides loading and goes to successData. An error
 * hides loading only while a view is still attached.
 */
package com.dorbera.homeservice.ui.activity.servicePrice;

import com.androidnetworking.error.ANError;
import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.data.network.models.PriceResponse;
import com.dorbera.homeservice.ui.base.BasePresenter;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * Fetches a service's prices in a language and hands them to the attached view.
 */
public class PriceProductPresenter<V extends PriceProductMvpView> extends BasePresenter<V> implements PriceProductMvpPresenter<V> {


    @Inject
    public PriceProductPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Only delegates to BasePresenter, which stores the view used by getMvpView.
     */
    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public void loadData(int serviceId, String language) {
        // A view must already be attached here, because showLoading is called before the request
        // starts.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getServicePrice(serviceId,language,getDataManager().getAccessToken())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<PriceResponse>() {
                    @Override
                    public void accept(PriceResponse response) throws Exception {
                        if (response != null){
                            getMvpView().hideLoading();
                            getMvpView().successData(response);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Returns early so a failure that arrives after the screen has detached
                        // never touches a view that is gone.
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        // Only ANError failures reach handleApiError; any other throwable just
                        // ends the loading state with no further feedback.
                        if (throwable instanceof ANError) {
                            handleApiError((ANError) throwable);
                        }
                    }
                }));
    }

}
