/*
 * Loads the order list for the attached view. onOrderData shows the loading indicator, calls the
 * order endpoint through the DataManager with the stored access token and the language, and keeps
 * the subscription in the CompositeDisposable. The call runs on the io scheduler and its callbacks
 * run on the ui scheduler. A response goes to successToAdmit after the indicator is hidden, and a
 * failure is logged and, for ANError, passed to handleApiError.
 */
package com.dorbera.homeservice.ui.fragment.order;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.data.network.models.OrderResponse;
import com.dorbera.homeservice.ui.base.BasePresenter;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class OrderPresenter<V extends OrderMvpView> extends BasePresenter<V> implements OrderMvpPresenter<V> {

    @Inject
    public OrderPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void onOrderData(String language) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .doServerOrderApiCall(getDataManager().getAccessToken(), language)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<OrderResponse>() {
                    @Override
                    public void accept(OrderResponse orderResponse) throws Exception {
                        if (orderResponse != null) {
                            getMvpView().hideLoading();
                            getMvpView().successToAdmit(orderResponse);
                    }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("DATALINK","error: "+throwable.getCause());
                        // When the view is gone the error is only logged.
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideLoading();
                        Log.e("DATALINK", "accept: "+throwable.getCause() );

                        if (throwable instanceof ANError) {
                            handleApiError((ANError) throwable);
                        }
                    }
                }));
    }



}
