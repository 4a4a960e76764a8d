package com.dorbera.homeservice.data;

import com.dorbera.homeservice.data.network.ApiHelper;
import com.dorbera.homeservice.data.prefs.PreferencesHelper;

/**
 * The one entry point screens use for the server and the stored session.
 */
public interface DataManager extends PreferencesHelper, ApiHelper {

    /**
     * Forgets the session: token, user id and login mode.
     */
    void setUserAsLoggedOut();

    void updateUserInfo(Long userId, LoggedInMode loggedInMode);

    enum LoggedInMode {

        LOGGED_IN_MODE_LOGGED_OUT(0),
        LOGGED_IN_MODE_SERVER(1);

        private final int mType;

        LoggedInMode(int type) {
            mType = type;
        }

        public int getType() {
            return mType;
        }
    }
}
