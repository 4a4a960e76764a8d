/*
 * Requests the account screen makes of its presenter: load the profile for a language, send an
 * edited profile with an avatar file and currency, and fetch the currency list.
 */
package com.dorbera.homeservice.ui.activity.account;

import com.dorbera.homeservice.data.network.models.AccountResponse;
import com.dorbera.homeservice.ui.base.MvpPresenter;

import java.io.File;

public interface AccountMvpPresenter<V extends AccountMvpView> extends MvpPresenter<V> {
    void onAccountData(String lang);

    void onAccountUpdateData(String name, String email, String address, String city, String country,File imageFile, String currency);

    void onGetCurrency(AccountResponse response);
}
