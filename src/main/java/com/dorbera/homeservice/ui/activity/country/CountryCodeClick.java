package com.dorbera.homeservice.ui.activity.country;

import com.dorbera.homeservice.data.network.models.CountryCode;

/**
 * Passed to the adapter in setData. A call carries the country the user tapped.
 */
public interface CountryCodeClick {
    void itemCountryCodeClick(CountryCode countryCode);
}
