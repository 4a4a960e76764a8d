package com.dorbera.homeservice.data.prefs;

import com.dorbera.homeservice.data.DataManager;

/**
 * The session and settings kept on the device.
 */
public interface PreferencesHelper {

    /**
     * The stored mode's type, LOGGED_IN_MODE_LOGGED_OUT's when nobody is signed in.
     */
    int getCurrentUserLoggedInMode();

    void setCurrentUserLoggedInMode(DataManager.LoggedInMode mode);

    /**
     * Null when nobody is signed in.
     */
    Long getCurrentUserId();

    void setCurrentUserId(Long userId);

    /**
     * The session token sent with every signed-in call; null when signed out.
     */
    String getAccessToken();

    void setAccessToken(String accessToken);

    /**
     * Code of the currency amounts are shown in, e.g. "SAR".
     */
    String getCurrency();

    void setPrefCurrency(String currency);

    /**
     * Base address of the app server, ending with "/".
     */
    String getServerUrl();

    /**
     * Base address of the place search, ending with "/".
     */
    String getPlacesUrl();
}
