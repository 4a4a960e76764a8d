package com.dorbera.homeservice.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.utils.AppConstants;

/**
 * Keeps the session in one private preferences file. The server addresses are read from the
 * same file on every call, so a changed setting takes effect on the next request.
 */
public class AppPreferencesHelper implements PreferencesHelper {

    private static final String PREF_KEY_USER_LOGGED_IN_MODE = "logged_in_mode";
    private static final String PREF_KEY_CURRENT_USER_ID = "user_id";
    private static final String PREF_KEY_ACCESS_TOKEN = "access_token";
    private static final String PREF_KEY_CURRENCY = "currency";
    public static final String PREF_KEY_SERVER_URL = "server_url";
    public static final String PREF_KEY_PLACES_URL = "places_url";

    /**
     * Used for both addresses while they are not set.
     */
    public static final String DEFAULT_URL = "http://localhost:8080/";

    private final SharedPreferences mPrefs;

    public AppPreferencesHelper(Context context, String prefFileName) {
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    @Override
    public int getCurrentUserLoggedInMode() {
        return mPrefs.getInt(PREF_KEY_USER_LOGGED_IN_MODE,
                DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType());
    }

    @Override
    public void setCurrentUserLoggedInMode(DataManager.LoggedInMode mode) {
        mPrefs.edit().putInt(PREF_KEY_USER_LOGGED_IN_MODE, mode.getType()).apply();
    }

    @Override
    public Long getCurrentUserId() {
        long userId = mPrefs.getLong(PREF_KEY_CURRENT_USER_ID, AppConstants.NULL_INDEX);
        return userId == AppConstants.NULL_INDEX ? null : userId;
    }

    @Override
    public void setCurrentUserId(Long userId) {
        long id = userId == null ? AppConstants.NULL_INDEX : userId;
        mPrefs.edit().putLong(PREF_KEY_CURRENT_USER_ID, id).apply();
    }

    @Override
    public String getAccessToken() {
        return mPrefs.getString(PREF_KEY_ACCESS_TOKEN, null);
    }

    @Override
    public void setAccessToken(String accessToken) {
        mPrefs.edit().putString(PREF_KEY_ACCESS_TOKEN, accessToken).apply();
    }

    /**
     * Empty until the first sign-in stores one, so an amount never reads "null".
     */
    @Override
    public String getCurrency() {
        return mPrefs.getString(PREF_KEY_CURRENCY, "");
    }

    @Override
    public void setPrefCurrency(String currency) {
        mPrefs.edit().putString(PREF_KEY_CURRENCY, currency).apply();
    }

    @Override
    public String getServerUrl() {
        return readUrl(PREF_KEY_SERVER_URL);
    }

    @Override
    public String getPlacesUrl() {
        return readUrl(PREF_KEY_PLACES_URL);
    }

    /**
     * Paths are appended to the address, so a missing trailing slash is added here.
     */
    private String readUrl(String key) {
        String url = mPrefs.getString(key, DEFAULT_URL);
        if (url == null || url.trim().isEmpty()) {
            return DEFAULT_URL;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }
}
