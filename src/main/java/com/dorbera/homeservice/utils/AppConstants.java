/*
 * App-wide constants: the preferences file name, the database file name, a timestamp pattern, and
 * two numeric values.
 */
package com.dorbera.homeservice.utils;

public final class AppConstants {

    public static final long NULL_INDEX = -1L;
    public static final String PREF_NAME = "saw_pref";
    public static final String DB_NAME = "saw.db";
    public static final String TIMESTAMP_FORMAT = "yyyyMMdd_HHmmss";
    public static final int API_STATUS_CODE_LOCAL_ERROR = 0;


    private AppConstants() {
        // This utility class is not publicly instantiable
    }
}
