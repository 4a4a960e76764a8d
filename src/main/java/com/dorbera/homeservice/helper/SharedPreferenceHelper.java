/*
 * Stores strings in private SharedPreferences files: each "table" names a separate preferences
 * file and each "entity" names a key inside it. The public constants are the table and key names
 * that callers share. getLanguage and logout are built on the generic set, get, check and clear
 * operations; they read the saved language and wipe the stored introduction, location and language
 * state.
 */
package com.dorbera.homeservice.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorbera.homeservice.R;

public class SharedPreferenceHelper {
    public static String INTRODUCTION_TABLE = "introductionTable";
    public static String INTRODUCTION_ENTITY = "introductionEntity";
    public static String MAP_LOCATION_TABLE = "mapLocationTable";
    public static String MAP_LOCATION_CITY = "mapLocationCity";
    public static String MAP_LOCATION_LAT = "mapLocationLat";
    public static String MAP_LOCATION_LNG = "mapLocationLng";
    public static String MAP_LOCATION_COUNTRY = "mapLocationCountry";
    public static String MAP_LOCATION_ADDRESS = "mapLocationAddress";
    public static String MAP_TEMPORARY_LOCATION_TABLE = "mapTemporaryLocationTable";
    public static String LANGUAGE_TABLE = "languageTable";
    public static String LANGUAGE_ENTITY = "languageEntity";
    public static String MAP_LOCATION_SELECTED_TABLE = "mapLocationSelectedTable";
    public static String MAP_LOCATION_SELECTED_STATUS = "mapLocationSelectedStatus";

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a
     * getData call made right afterwards already sees the new value.
     */
    public static void setData(Context context, String table, String entity, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(table, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(entity, value);
        editor.apply();
    }

    public static String getData(Context context, String table, String entity) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(table, Context.MODE_PRIVATE);
        // Returns null for a key that was never set; checkData depends on this.
        return sharedPreferences.getString(entity, null);
    }

    /**
     * Removes every key in the table; commit writes to disk synchronously before returning.
     */
    public static void clearData(Context context, String table) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(table, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
    }

    public static boolean checkData(Context context, String table, String entity) {
        return getData(context, table, entity) != null;
    }

    /**
     * Returns the lang_ar resource string only when the saved language equals the sa resource
     * string. An unset value, or any other saved value, gives an empty string.
     */
    public static String getLanguage(Context context) {
        if (checkData(context, LANGUAGE_TABLE, LANGUAGE_ENTITY)) {
            if (getData(context, LANGUAGE_TABLE, LANGUAGE_ENTITY).equals(context.getString(R.string.sa))) {
                return context.getString(R.string.lang_ar);
            }
        }
        return "";
    }

    /**
     * Each of the five tables is cleared only if its marker key is present, so a table that lacks
     * its marker keeps its data. The temporary location table is tested with MAP_LOCATION_CITY. If
     * any step throws, the method returns false and the later tables are left untouched.
     */
    public static boolean logout(Context context) {
        try {
            if (checkData(context, INTRODUCTION_TABLE, INTRODUCTION_ENTITY)) {
                clearData(context, INTRODUCTION_TABLE);
            }

            if (checkData(context, MAP_LOCATION_TABLE, MAP_LOCATION_CITY)) {
                clearData(context, MAP_LOCATION_TABLE);
            }

            if (checkData(context, MAP_TEMPORARY_LOCATION_TABLE, MAP_LOCATION_CITY)) {
                clearData(context, MAP_TEMPORARY_LOCATION_TABLE);
            }

            if (checkData(context, MAP_LOCATION_SELECTED_TABLE, MAP_LOCATION_SELECTED_STATUS)) {
                clearData(context, MAP_LOCATION_SELECTED_TABLE);
            }

            if (checkData(context, LANGUAGE_TABLE, LANGUAGE_ENTITY)) {
                clearData(context, LANGUAGE_TABLE);
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
