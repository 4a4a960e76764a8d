/*
 * Declares the callbacks the login presenter makes into its view: receiving the country list,
 * switching to OTP entry after a send, and moving on after verification, plus submitData for the
 * first request.
 */
package com.dorbera.homeservice.ui.fragment.login;

import com.dorbera.homeservice.data.network.models.CountryCode;
import com.dorbera.homeservice.ui.base.MvpView;

import java.util.ArrayList;

public interface LoginMvpView extends MvpView {

    void submitData(String phoneNumber,String id,String code);

    void setAdapterData(ArrayList<CountryCode> countryCodes);

    void successToSend();

    void verifyOTP();

}
