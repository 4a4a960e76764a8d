/*
 * Loads the categories for a language and passes them to the attached view. onServiceData shows
 * loading and runs the DataManager call on the io scheduler. The result is delivered on the ui
 * scheduler. The subscription is added to the shared CompositeDisposable, so it is disposed
 * together with the presenter's other subscriptions. showMez forwards a message to the view's
 * onError.
 */
package com.dorbera.homeservice.ui.fragment.service;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.data.network.models.CategoriesResponse;
import com.dorbera.homeservice.ui.base.BasePresenter;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ServicePresenter<V extends ServiceMvpView> extends BasePresenter<V> implements ServiceMvpPresenter<V> {

    @Inject
    public ServicePresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onServiceData(String language) {
        // A view must already be attached, because this step does not check isViewAttached the way
        // the error path does.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .doServerCategoriesApiCall(language)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<CategoriesResponse>() {
                    @Override
                    public void accept(CategoriesResponse categoriesResponse) throws Exception {
                        // hideLoading and successToAdmit both run only inside this branch, so only
                        // a non-null response clears the loading state.
                        if (categoriesResponse != null) {
                            getMvpView().hideLoading();
                            getMvpView().successToAdmit(categoriesResponse);
                       }
                   }
               }, new Consumer<Throwable>() {
                   @Override
                   public void accept(Throwable throwable) throws Exception {
                       Log.e("DATALINK", "error: " + throwable.getCause());
                       // When the view has detached, error handling stops after the first log, so
                       // no view call is made.
                       if (!isViewAttached()) {
                           return;
                       }

                       getMvpView().hideLoading();
                       Log.e("DATALINK", "accept: " + throwable.getCause());

                        // Only ANError failures reach handleApiError; any other throwable is just
                        // logged after loading is hidden.
                        if (throwable instanceof ANError) {
                           handleApiError((ANError) throwable);
                       }
                   }
               }));
    }

    @Override
    public void showMez(String message) {
        getMvpView().onError(message);
    }
}
