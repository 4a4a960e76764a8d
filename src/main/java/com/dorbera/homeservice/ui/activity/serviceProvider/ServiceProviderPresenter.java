/*
 * Presenter for the service-provider screen. It runs two server calls: loading provider data and
 * submitting an order, each built from the caller's string map plus the stored access token. Both
 * calls take the same path: show the view's loading state, run the DataManager call on the io
 * scheduler and deliver on the ui scheduler. A non-null response goes to the view; on failure the
 * presenter hides loading and passes ANError failures to the inherited handleApiError. Each
 * subscription is added to the CompositeDisposable given to the constructor, so pending calls can
 * be disposed together.
 */
package com.dorbera.homeservice.ui.activity.serviceProvider;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.data.network.models.OrderSubmitResponse;
import com.dorbera.homeservice.data.network.models.ServiceProviderResponse;
import com.dorbera.homeservice.ui.base.BasePresenter;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class ServiceProviderPresenter<V extends ServiceProviderMvpView> extends BasePresenter<V> implements ServiceProviderMvpPresenter<V> {

    @Inject
    public ServiceProviderPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                    CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onLoadData(Map<String,String> map) {

        // Called before subscribing, so a view must be attached when onLoadData runs; loading is
        // hidden again only in the non-null success branch or in the error branch.
        getMvpView().showLoading();


        // The access token is read here, when the request is built, and passed in as an argument
        // together with the map.
        getCompositeDisposable().add(getDataManager()
                .doServerServiceProviderApiCall(getDataManager().getAccessToken(),map)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ServiceProviderResponse>() {
                    @Override
                    public void accept(ServiceProviderResponse response) throws Exception {
                        // A null response skips both view calls, so the loading state stays shown
                        // and the view gets no result.
                        if (response != null) {
                            getMvpView().hideLoading();
                            getMvpView().successToAdmit(response);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("DATALINK","error: "+throwable.getCause());
                        // The failure is logged before this check, so it is recorded even when the
                        // view has already detached; after detaching, no view method is called.
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideLoading();
                        Log.e("DATALINK","accept: "+throwable.getCause());

                        // handle the api error here
                        if (throwable instanceof ANError) {
                            // Only networking-library errors reach handleApiError; any other
                            // throwable just hides loading after its cause is logged.
                            handleApiError((ANError) throwable);
                        }
                    }
                }));
    }

    @Override
    public void orderSubmit(Map<String,String> map) {

        getMvpView().showLoading();


        getCompositeDisposable().add(getDataManager()
                .submitOrder(getDataManager().getAccessToken(),map)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<OrderSubmitResponse>() {
                    @Override
                    public void accept(OrderSubmitResponse response) throws Exception {
                        if (response != null) {
                            getMvpView().hideLoading();
                            getMvpView().submitSuccess(response);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Unlike onLoadData, nothing is logged before this check, so a failure
                        // after detach leaves no trace.
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideLoading();

                        // handle the api error here
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            // Logs the library's error detail rather than the throwable's cause,
                            // which is what onLoadData logs.
                            Log.e("DATALINK","accept: "+anError.getErrorDetail());
                            handleApiError(anError);
                        }
                    }
                }));
    }

    @Override
    public void setMez(String msg) {
        // Forwards the message straight to the view's onError without any server call.
        getMvpView().onError(msg);
    }
}
