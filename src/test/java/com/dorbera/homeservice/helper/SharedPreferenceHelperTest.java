/*
 * Robolectric tests of SharedPreferenceHelper's static API on the test application's context:
 * getLanguage maps the value stored under LANGUAGE_TABLE/LANGUAGE_ENTITY to a language code, and
 * logout wipes values written to three separate tables. Each test writes with setData and reads
 * back with getLanguage or checkData, so it goes through the helper's own key constants.
 */
package com.dorbera.homeservice.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dorbera.homeservice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferenceHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void languageIsArabicCodeOnlyAfterTheArabicMarker() {
        // Before any write, getLanguage gives the empty string, not a default language.
        assertEquals("", SharedPreferenceHelper.getLanguage(context));
        SharedPreferenceHelper.setData(context, SharedPreferenceHelper.LANGUAGE_TABLE,
                SharedPreferenceHelper.LANGUAGE_ENTITY, context.getString(R.string.en));
        // A stored en string still gives "", so not every stored value yields a code.
        assertEquals("", SharedPreferenceHelper.getLanguage(context));
        SharedPreferenceHelper.setData(context, SharedPreferenceHelper.LANGUAGE_TABLE,
                SharedPreferenceHelper.LANGUAGE_ENTITY, context.getString(R.string.sa));
        // The answer is the lang_ar resource, not the stored sa value itself.
        assertEquals(context.getString(R.string.lang_ar), SharedPreferenceHelper.getLanguage(context));
    }

    @Test
    public void logoutClearsTheStoredFiles() {
        SharedPreferenceHelper.setData(context, SharedPreferenceHelper.LANGUAGE_TABLE,
                SharedPreferenceHelper.LANGUAGE_ENTITY, context.getString(R.string.sa));
        SharedPreferenceHelper.setData(context, SharedPreferenceHelper.INTRODUCTION_TABLE,
                SharedPreferenceHelper.INTRODUCTION_ENTITY, "checked");
        SharedPreferenceHelper.setData(context, SharedPreferenceHelper.MAP_LOCATION_TABLE,
                SharedPreferenceHelper.MAP_LOCATION_CITY, "Riyadh");

        // logout returns true; the checks below confirm that all three pairs written above are
        // gone.
        assertTrue(SharedPreferenceHelper.logout(context));

        assertFalse(SharedPreferenceHelper.checkData(context, SharedPreferenceHelper.LANGUAGE_TABLE,
                SharedPreferenceHelper.LANGUAGE_ENTITY));
        assertFalse(SharedPreferenceHelper.checkData(context, SharedPreferenceHelper.INTRODUCTION_TABLE,
                SharedPreferenceHelper.INTRODUCTION_ENTITY));
        assertFalse(SharedPreferenceHelper.checkData(context, SharedPreferenceHelper.MAP_LOCATION_TABLE,
                SharedPreferenceHelper.MAP_LOCATION_CITY));
        assertEquals("", SharedPreferenceHelper.getLanguage(context));
    }
}
