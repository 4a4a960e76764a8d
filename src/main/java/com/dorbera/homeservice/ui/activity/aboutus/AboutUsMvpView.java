/*
 * View contract for the about-us screen: it starts a load for a language and receives the loaded
 * response.
 */
package com.dorbera.homeservice.ui.activity.aboutus;

import com.dorbera.homeservice.data.network.models.AboutUsResponse;
import com.dorbera.homeservice.ui.base.MvpView;

public interface AboutUsMvpView extends MvpView {
    void submitData(String language);

    void successToAdmit(AboutUsResponse response);
}
