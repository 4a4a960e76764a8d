/*
 * Runs the account screen's three server calls through the DataManager, each with the stored
 * access token: load the profile, send an update, and fetch the currency list. Every call does its
 * work on the io scheduler, delivers on the ui scheduler and is added to the shared
 * CompositeDisposable. Results go back to the attached view. On failure, the load and update paths
 * hide the loading state and pass network errors to handleApiError, while the currency path only
 * passes network errors on.
 */
package com.dorbera.homeservice.ui.activity.account;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.data.network.models.AccountResponse;
import com.dorbera.homeservice.ui.base.BasePresenter;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

import javax.inject.Inject;

public class AccountPresenter <V extends AccountMvpView>extends BasePresenter<V> implements AccountMvpPresenter<V>{
    @Inject
    public AccountPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {

        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAccountData(String lang) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().doServerAccountApiCall(getDataManager().getAccessToken(),lang)
                .subscribeOn(getSchedulerProvider().io()).
                        observeOn(getSchedulerProvider().ui())
                        .subscribe(response -> {
                    if (response != null) {
                        getMvpView().hideLoading();
                        getMvpView().successToAdmit(response);
                    }

                }, throwable -> {
                    Log.e("DATALINK", "error: "+throwable.getCause());
                    // The view may have been detached while the request ran, so the error path
                    // stops here rather than touching it.
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    Log.e("DATALINK", "accept: "+throwable.getCause());

                    // Only ANError failures reach handleApiError; any other throwable is just
                    // logged after the loading state is hidden.
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);

                    }
                }));
    }

    @Override
    public void onAccountUpdateData(String name, String email, String address, String city, String country,File imageFile, String currency) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().doServerAccountUpdateApiCall(getDataManager().getAccessToken(),name,email,address,city,country,imageFile,currency)
                .subscribeOn(getSchedulerProvider().io()).
                        observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (response != null) {
                        getMvpView().hideLoading();
                        // The app shows prices in the currency the server now holds.
                        getDataManager().setPrefCurrency(response.getData().getCurrency());
                        getMvpView().successToAdmitUpdate(response);
                    }

                }, throwable -> {
                    Log.e("DATALINK", "error: "+throwable.getCause());
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    Log.e("DATALINK", "accept: "+throwable.getCause());

                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);

                    }
                }));
    }

    @Override
    public void onGetCurrency(AccountResponse response) {
        // The currency list for the picker; it is fetched once the profile has been shown.
        getCompositeDisposable().add(getDataManager().getCurrency(getDataManager().getAccessToken())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(currencyModel -> getMvpView().successCurrencyData(currencyModel), throwable -> {
                    // A failed currency fetch does not touch the loading state. It reports ANError
                    // failures only, and only while a view is attached.
                    if (isViewAttached() && throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }
                }));
    }
}
