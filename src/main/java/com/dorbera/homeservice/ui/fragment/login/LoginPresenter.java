/*
 * Performs the login screen's three network calls and reports their results to the attached view.
 * Each call runs its request on the io scheduler and delivers on the ui scheduler, and its
 * subscription is added to the shared CompositeDisposable. onViewPrepared fetches countries for
 * the picker, and onLoginData asks the server to send an OTP. onLoginDataVerify checks the OTP
 * and, on success, saves the token, login mode and currency before telling the view to continue.
 * The error handlers return early when no view is attached, otherwise they hide loading and pass
 * network errors to handleApiError.
 */
package com.dorbera.homeservice.ui.fragment.login;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.data.network.models.CountryCode;
import com.dorbera.homeservice.data.network.models.LoginModel;
import com.dorbera.homeservice.data.network.models.LoginResponse;
import com.dorbera.homeservice.ui.base.BasePresenter;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LoginPresenter<V extends LoginMvpView> extends BasePresenter<V> implements LoginMvpPresenter<V> {

    @Inject
    public LoginPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onViewPrepared() {

        getCompositeDisposable().add(getDataManager()
                .getCountryApiCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<CountryCode>>() {
                    @Override
                    public void accept(List<CountryCode> list) throws Exception {
                        // A null list is skipped. Otherwise it is copied into an ArrayList, the
                        // type the view takes and that the picker intent's parcelable list extra
                        // needs.
                        if (list != null) {
                            getMvpView().setAdapterData(new ArrayList<>(list));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("DATALINK", "error: " + throwable.getMessage());
                        // The view may have detached before the error arrives, so this returns
                        // before touching it.
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideLoading();

                        // Only ANError reaches handleApiError. Any other error is just logged,
                        // after loading has been hidden.
                        if (throwable instanceof ANError) {
                            handleApiError((ANError) throwable);

                        }

                    }
                }));

    }

    @Override
    public void onLoginData(String phoneNumber, String id, String code) {
        // Loading is shown before the request. It is hidden only on a non-null response or on an
        // error with a view attached.
        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager()
                .doServerLoginApiCall(
                        new LoginModel(phoneNumber, id, code))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<LoginResponse>() {
                               @Override
                               public void accept(LoginResponse loginResponse) throws Exception {

                                   // A null response leaves loading showing and the screen in the
                                   // number stage.
                                   if (loginResponse != null) {
                                       getMvpView().hideLoading();
                                       getMvpView().successToSend();
                                   }

                               }
                           },
                        new Consumer<Throwable>() {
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
                                }

                            }
                        }
                ));

    }

    @Override
    public void onLoginDataVerify(String phoneNumber, String id, String code, String otp) {
        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager()
                .doServerLoginVerify(
                        new LoginModel(phoneNumber, id, otp, code))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<LoginResponse>() {
                               @Override
                               public void accept(LoginResponse loginResponse) throws Exception {

                                   if (loginResponse != null) {
                                       getMvpView().hideLoading();
                                       // Success needs a token in the response data, and without
                                       // one the view stays on the OTP stage. The token is stored,
                                       // then the user info and login mode, then the currency, and
                                       // only then does verifyOTP navigate away.
                                       if (loginResponse.getData().getApiToken() !=null){
                                           getDataManager().setAccessToken(loginResponse.getData().getApiToken());
                                           getDataManager().updateUserInfo(
                                                   1L,
                                                   DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER);
                                           getDataManager().setPrefCurrency(loginResponse.getData().getCurrency());

                                           getMvpView().verifyOTP();
                                       }
                                   }

                               }
                           },
                        new Consumer<Throwable>() {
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
                                }

                            }
                        }
                ));

    }
}
