/*
 * Sends the order screen's two requests, loading details and cancelling, as Rx calls that run on
 * the io scheduler and deliver results on the ui scheduler. Each call shows the loader first,
 * sends the stored access token with its arguments, and adds the subscription to the shared
 * composite disposable. A non-null response is passed to the view's matching callback. A failure
 * hides the loader if the view is still attached, and sends only ANError failures to
 * handleApiError.
 */
package com.dorbera.homeservice.ui.activity.order;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.ui.base.BasePresenter;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import javax.inject.Inject;

public class OrderDetailsPresenter<V extends OrderDetailsMvpView> extends BasePresenter<V>
        implements OrderDetailsMvpPresenter<V> {

    @Inject
    public OrderDetailsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }



    @Override
    public void onOderData(int id,String language) {
        // The loader is shown before the request starts; only a non-null response or an
        // attached-view error hides it again.
        getMvpView().showLoading();
        // Adding the subscription to the composite disposable lets it be disposed together with
        // the presenter's other work.
        getCompositeDisposable()
                .add(getDataManager().doServerOrderDetailsApiCall(getDataManager().getAccessToken(),id,language)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(response -> {
                                    // A null response skips both hideLoading and successToAdmit,
                                    // so the loader stays visible.
                                    if (response != null) {
                                        getMvpView().hideLoading();
                                        getMvpView().successToAdmit(response);
                                    }
                                },
                                throwable -> {
                                    Log.e("DATALINK", "error: " + throwable.getCause());
                                    // With no attached view the error is only logged; nothing is
                                    // shown or hidden.
                                    if (!isViewAttached()) {
                                        return;
                                    }

                                    getMvpView().hideLoading();
                                    Log.e("DATALINK", "accept: " + throwable.getCause());
                                    // Only network-library errors go to handleApiError; any other
                                    // throwable just hides the loader and logs.
                                    if (throwable instanceof ANError) {
                                        handleApiError((ANError) throwable);

                                    }
                                }
                        ));
    }


    @Override
    public void orderCancel(Map<String, String> param) {
        getMvpView().showLoading();
        getCompositeDisposable()
                .add(getDataManager().orderCancel(getDataManager().getAccessToken(),param)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(response -> {
                                    if (response != null) {
                                        getMvpView().hideLoading();
                                        // The server's message is shown first, and then
                                        // cancelSuccess restyles the screen as cancelled.
                                        getMvpView().showMessage(response.getMessage());
                                        getMvpView().cancelSuccess();

                                    }
                                },
                                throwable -> {
                                    if (!isViewAttached()) {
                                        return;
                                    }
                                    getMvpView().hideLoading();
                                    // The error detail is logged only for ANError failures, after
                                    // handleApiError has dealt with them.
                                    if (throwable instanceof ANError) {
                                        ANError anError = (ANError) throwable;
                                        handleApiError(anError);
                                        Log.e("DATALINK", "error: "+anError.getErrorDetail());
                                    }
                                }
                        ));
    }
}
