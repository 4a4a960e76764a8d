/*
 * Callback through which the currency list adapter hands a tapped row back to the screen;
 * CurrencyActivity implements it.
 */
package com.dorbera.homeservice.ui.activity.currency;

import com.dorbera.homeservice.data.network.models.CurrencyModel;

public interface CurrencyClick {
    void itemCurrencyClick(CurrencyModel.Datum currencyModel);
}
