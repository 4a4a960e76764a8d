/*
 * Country-code view contract whose one extra call, setData, the presenter makes upon attaching.
 */
package com.dorbera.homeservice.ui.activity.country;

import com.dorbera.homeservice.ui.base.MvpView;

public interface CountryCodeMvpView extends MvpView {
    void setData();
}
