/*
 * Fetches a category's services through the data manager's service API, using city, country,
 * category id and language. The request runs on the io scheduler, and results arrive on the ui
 * scheduler. The subscription joins the shared composite disposable, so the base presenter can
 * dispose it. A non-null response hides loading and goes to successData. A failure hides loading
 * and reports an error, but only while a view is still attached.
 */
package com.dorbera.homeservice.ui.activity.serviceCategory;

import com.androidnetworking.error.ANError;
import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.data.network.models.ServiceModel;
import com.dorbera.homeservice.data.network.models.ServiceResponse;
import com.dorbera.homeservice.ui.base.BasePresenter;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ServiceCategoryPresenter<V extends ServiceCategoryMvpView>
        extends BasePresenter<V>
        implements ServiceCategoryMpvPresenter<V> {


    @Inject
    public ServiceCategoryPresenter(DataManager dataManager,
                                    SchedulerProvider schedulerProvider,
                                    CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);

    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public void loadData(int serviceId, String city, String country, String language) {
        // Loading is shown before subscribing and is hidden by whichever callback then runs.
        getMvpView().showLoading();
        // Adding the subscription to the composite disposable ties the request's lifetime to the
        // presenter's disposal.
        getCompositeDisposable().add(getDataManager()
                .doServerServiceApiCall(new ServiceModel(city, country, serviceId, language))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ServiceResponse>() {
                    @Override
                    public void accept(ServiceResponse serviceResponse) throws Exception {
                        if (serviceResponse != null) {
                            getMvpView().hideLoading();
                            getMvpView().successData(serviceResponse);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception
                    {
                        // The view may have detached while the request was in flight, so this
                        // check keeps getMvpView from being used after detach.
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        // Only ANError goes to handleApiError. Other throwables show the general
                        // error message.
                        if (throwable instanceof ANError) {
                            handleApiError((ANError) throwable);
                        } else {
                            getMvpView().onError(null);
                        }
                    }
                }));
    }

}
