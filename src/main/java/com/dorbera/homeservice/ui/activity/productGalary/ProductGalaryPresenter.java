/*
 * Fetches the product gallery for a language and pushes the result to the attached view.
 * onLoadData shows loading, then runs the data manager's gallery call with the stored access
 * token. The call runs on the io scheduler and its result is delivered on the ui scheduler. The
 * subscription is added to the shared CompositeDisposable.
 */
package com.dorbera.homeservice.ui.activity.productGalary;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.data.network.models.ProductGalaryResponse;
import com.dorbera.homeservice.ui.base.BasePresenter;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ProductGalaryPresenter<V extends ProductGalaryMvpView> extends BasePresenter<V> implements ProductGalaryMvpPresenter<V> {

    @Inject
    public ProductGalaryPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onLoadData(String lan) {
        // Unlike the error path, this runs with no isViewAttached check, so a view must already be
        // attached when onLoadData is called.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().doServerProductGalaryApiCall(getDataManager().getAccessToken(), lan)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ProductGalaryResponse>() {
                    @Override
                    public void accept(ProductGalaryResponse response) throws Exception {

                        // hideLoading is reached only for a non-null response, so a null response
                        // leaves the loading indicator showing.
                        if (response != null) {
                            getMvpView().hideLoading();
                            getMvpView().successToAdmit(response);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("DATALINK", "error: "+throwable.getCause() );
                        // The error can arrive after the activity has detached. Hiding loading and
                        // handling the error both need a live view, so nothing more happens
                        // without one.
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        Log.e("DATALINK", "accept: "+throwable.getCause());
                        // Only ANError failures go to handleApiError. Any other throwable is only
                        // logged, after the indicator is hidden.
                        if (throwable instanceof ANError) {
                            handleApiError((ANError) throwable);
                        }

                    }
                }));
    }
}
