/*
 * Runs the currency screen's two network calls through DataManager, each sent with the stored
 * access token. Both calls show loading, subscribe on the io scheduler and observe on the ui
 * scheduler, so the view callbacks run on the main thread. Each subscription is added to the
 * composite disposable to be held with the presenter's other subscriptions. getCurrency hands the
 * fetched list to the view. setCurrency stores the code in preferences only after the server
 * responds, then updates the label.
 */
package com.dorbera.homeservice.ui.activity.currency;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.data.network.models.CurrencyModel;
import com.dorbera.homeservice.ui.base.BasePresenter;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class CurrencyPresenter<V extends CurrencyMvpView> extends BasePresenter<V> implements CurrencyMvpPresenter<V> {

    @Inject
    public CurrencyPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getCurrency() {
        getMvpView().showLoading();
        // Adding the subscription to the composite disposable lets it be disposed together with
        // the presenter's others instead of outliving the view.
        getCompositeDisposable().add(getDataManager().getCurrency(getDataManager().getAccessToken()
        )
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<CurrencyModel>() {
                    @Override
                    public void accept(CurrencyModel currencyModel) throws Exception {
                        if (currencyModel != null) {
                            getMvpView().hideLoading();
                            getMvpView().successCurrencyData(currencyModel);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // throwable.getCause() can be null, in which case the log shows null.
                        Log.e("DATALINK", "error: " + throwable.getCause());
                        // Returns early when no view is attached, so no loading or error calls
                        // reach a view that is gone.
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        Log.e("DATALINK", "accept: " + throwable.getCause());
                        // Network errors of type ANError go to BasePresenter's handleApiError;
                        // other throwables are only logged on this path.
                        if (throwable instanceof ANError) {
                            handleApiError((ANError) throwable);
                        }
                    }
                }));
    }
    @Override
    public void setCurrency(final String currency) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().setCurrency(currency,getDataManager().getAccessToken())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<CurrencyModel>() {
                    @Override
                    public void accept(CurrencyModel currencyModel) throws Exception {
                        if (currencyModel != null) {
                            getMvpView().hideLoading();
                            // The preference is written only in the success path, so a failed
                            // request leaves the stored currency unchanged.
                            getDataManager().setPrefCurrency(currency);
                            getMvpView().success(currency);
                            // The server's message is passed to onError even on success, so the
                            // view displays whatever text the server returned.
                            getMvpView().onError(currencyModel.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("DATALINK", "error: " + throwable.getCause());
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        Log.e("DATALINK", "accept: " + throwable.getCause());
                        if (throwable instanceof ANError) {
                            handleApiError((ANError) throwable);
                        } else {
                            // Any other failure shows the general error message.
                            getMvpView().onError(null);
                        }
                    }
                }));
    }
}
