/*
 * Declares the actions the login screen triggers on its presenter: loading countries, requesting
 * an OTP for a number, and verifying that OTP.
 */
package com.dorbera.homeservice.ui.fragment.login;

import com.dorbera.homeservice.ui.base.MvpPresenter;

public interface LoginMvpPresenter<V extends LoginMvpView> extends MvpPresenter<V> {
    void onViewPrepared();

    void onLoginData(String phoneNumber,String id,String code);

    void onLoginDataVerify(String phoneNumber,String id,String code,String otp);


}
