/*
 * Currency view callbacks: successCurrencyData delivers the fetched list, and success delivers the
 * code just saved once the server has answered.
 */
package com.dorbera.homeservice.ui.activity.currency;

import com.dorbera.homeservice.data.network.models.CurrencyModel;
import com.dorbera.homeservice.ui.base.MvpView;

public interface CurrencyMvpView extends MvpView {
    void successCurrencyData(CurrencyModel currencyModel);
    void success(String currency);

}
