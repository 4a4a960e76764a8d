/*
 * Fetches about-us content for a language and pushes it to the attached view, showing a loading
 * state while the request runs. The request runs on the IO scheduler and results are delivered on
 * the UI scheduler. The subscription is held in the CompositeDisposable passed in through the
 * constructor.
 */
package com.dorbera.homeservice.ui.activity.aboutus;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.data.network.models.AboutUsResponse;
import com.dorbera.homeservice.ui.base.BasePresenter;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class AboutUsPresenter<V extends AboutUsMvpView> extends BasePresenter<V> implements AboutUsMvpPresenter<V> {

    @Inject
    public AboutUsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadData(String language) {
        // getMvpView is used synchronously here, so loadData must be called only after onAttach.
        getMvpView().showLoading();
        // The data manager's access token is sent along with the language. Adding the subscription
        // to the composite disposable lets it be disposed together with the presenter's other
        // subscriptions.
        getCompositeDisposable().add(getDataManager()
                .doServerAboutUsApiCall(getDataManager().getAccessToken(), language)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<AboutUsResponse>() {
                               @Override
                               public void accept(AboutUsResponse response) throws Exception {
                                   if (response != null) {
                                       getMvpView().hideLoading();
                                       getMvpView().successToAdmit(response);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Log.e("DATALINK", "error: " + throwable.getCause());
                                // An error that arrives after the view has detached is only
                                // logged.
                                if (!isViewAttached()) {
                                    return;
                                }

                                getMvpView().hideLoading();

                                Log.e("DATALINK", "accept: " + throwable.getCause());
                                // Only ANError failures go to handleApiError; any other error ends
                                // with the loading state hidden and a log line.
                                if (throwable instanceof ANError) {
                                    handleApiError((ANError) throwable);
                                }
                            }
                        }));
    }
}
