/*
 * Calls between the account screen and its presenter. The screen submits load and update requests,
 * and the presenter reports the loaded profile, a finished update and the currency list back
 * through the three success methods.
 */
package com.dorbera.homeservice.ui.activity.account;

import com.dorbera.homeservice.data.network.models.AccountResponse;
import com.dorbera.homeservice.data.network.models.CurrencyModel;
import com.dorbera.homeservice.ui.base.MvpView;

import java.io.File;

public interface AccountMvpView extends MvpView {
    void submitData(String lang);

    void submitUpdateData(String name, String email, String address, String city, String country,File imageFile, String currency);

    void successToAdmit(AccountResponse response);

    void successToAdmitUpdate(AccountResponse response);

    void successCurrencyData(CurrencyModel currencyModel);
}
