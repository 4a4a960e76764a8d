package com.dorbera.homeservice.data.network.models;

/**
 * Sign-in request. The three-argument form asks the server to send a one-time code, the
 * four-argument form verifies the code the user typed. code is the country calling code without
 * "+", e.g. "966"; id identifies the device.
 */
public class LoginModel {

    private String phoneNumber;

    private String id;

    private String otp;

    private String code;

    public LoginModel(String phoneNumber, String id, String code) {
        this.phoneNumber = phoneNumber;
        this.id = id;
        this.code = code;
    }

    public LoginModel(String phoneNumber, String id, String otp, String code) {
        this.phoneNumber = phoneNumber;
        this.id = id;
        this.otp = otp;
        this.code = code;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getId() {
        return id;
    }

    /**
     * Null for the request that only asks for a code.
     */
    public String getOtp() {
        return otp;
    }

    public String getCode() {
        return code;
    }
}
