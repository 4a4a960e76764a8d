package com.dorbera.homeservice.data.network.models;

/**
 * Sign-in request. The three-argument form asks the server to send a one-time code, the
 * four-argument form verifies the code the user typed. countryCode is the country calling code
 * without "+", e.g. "966".
 */
public class LoginModel {

    private String phoneNumber;

    private String deviceId;

    private String otp;

    private String countryCode;

    public LoginModel(String phoneNumber, String deviceId, String countryCode) {
        this.phoneNumber = phoneNumber;
        this.deviceId = deviceId;
        this.countryCode = countryCode;
    }

    public LoginModel(String phoneNumber, String deviceId, String otp, String countryCode) {
        this.phoneNumber = phoneNumber;
        this.deviceId = deviceId;
        this.otp = otp;
        this.countryCode = countryCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Null for the request that only asks for a code.
     */
    public String getOtp() {
        return otp;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
