/*
 * Loads one service's details on an I/O thread and reports back on the UI thread. loadData shows
 * the loading indicator, then calls the data manager with the id, the language and the stored
 * access token. It adds the subscription to the shared CompositeDisposable, so the request is
 * disposed along with the presenter's other work.
 */
package com.dorbera.homeservice.ui.activity.serviceDetails;

import com.androidnetworking.error.ANError;
import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.data.network.models.servicedetails.ServiceDetailsResponse;
import com.dorbera.homeservice.ui.base.BasePresenter;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ServiceDetailsPresenter<V extends ServiceDetailsMvpView> extends BasePresenter<V> implements ServiceDetailsMvpPresenter<V> {

    @Inject
    public ServiceDetailsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public void loadData(int id, String languageFromSP) {
        getMvpView().showLoading();
        // subscribeOn runs the request on the io scheduler, and observeOn delivers both callbacks
        // on the ui scheduler, where the view's methods can touch widgets.
        getCompositeDisposable().add(getDataManager()
                .getServiceDetails(id, languageFromSP, getDataManager().getAccessToken())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ServiceDetailsResponse>() {
                               @Override
                               public void accept(ServiceDetailsResponse serviceDetailsResponse) throws Exception {
                                   if (null != serviceDetailsResponse) {
                                       getMvpView().hideLoading();
                                       getMvpView().successData(serviceDetailsResponse);
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                                // If the view has detached, the error is dropped without touching
                                // the view.
                                if (!isViewAttached()) {
                                    return;
                                }
                                getMvpView().hideLoading();
                                // Only ANError network failures go to handleApiError; any other
                                // failure just hides the loading indicator.
                                if (throwable instanceof ANError) {
                                    handleApiError((ANError) throwable);
                                }

                            }
                        }
                ));
    }
}
