package com.dorbera.homeservice;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorbera.homeservice.data.AppDataManager;
import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.data.db.AppDatabase;
import com.dorbera.homeservice.data.network.models.LoginModel;
import com.dorbera.homeservice.data.network.models.LoginResponse;
import com.dorbera.homeservice.helper.SharedPreferenceHelper;
import com.dorbera.homeservice.utils.AppConstants;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/**
 * The host's part, as Android does it: the stand-in server, the server setting, starting each activity that the
 * app starts and letting the main looper run while the app's background work answers.
 */
public final class AppHost {

    private static ApiServer server;

    private AppHost() {
    }

    /**
     * Starts the stand-in server once, on a free port, points the app's server setting at it and empties the cart,
     * whose database outlives a single test. The location permission counts as granted earlier, as on a device in use:
     * Dexter keeps a request that nobody answers for the rest of the process.
     */
    public static ApiServer serve() {
        if (server == null) {
            server = ApiServer.start(0);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        RuntimeEnvironment.getApplication().getSharedPreferences(AppConstants.PREF_NAME, Context.MODE_PRIVATE).edit()
                .putString("server_url", server.url()).putString("places_url", server.url()).commit();
        Thread clear = new Thread(() -> AppDatabase.getInstance(RuntimeEnvironment.getApplication()).clearAllTables());
        clear.start();
        try {
            clear.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return server;
    }

    /**
     * Signs a user in on the stand-in server and stores the session as the login screen does, with English chosen;
     * returns the app's data manager.
     */
    public static DataManager signIn(String mobile) {
        serve();
        Context context = RuntimeEnvironment.getApplication();
        DataManager dataManager = new AppDataManager(context);
        dataManager.doServerLoginApiCall(new LoginModel(mobile, "device", "966")).blockingFirst();
        LoginResponse response = dataManager.doServerLoginVerify(new LoginModel(mobile, "device", "1234", "966"))
                .blockingFirst();
        dataManager.setAccessToken(response.getData().getApiToken());
        dataManager.updateUserInfo(1L, DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER);
        dataManager.setPrefCurrency(response.getData().getCurrency());
        SharedPreferenceHelper.setData(context, SharedPreferenceHelper.LANGUAGE_TABLE,
                SharedPreferenceHelper.LANGUAGE_ENTITY, context.getString(R.string.en));
        SharedPreferenceHelper.setData(context, SharedPreferenceHelper.INTRODUCTION_TABLE,
                SharedPreferenceHelper.INTRODUCTION_ENTITY, "checked");
        return dataManager;
    }

    /** Stores a confirmed location, as the map tab's Confirm leaves it. */
    public static void storeLocation(String city, String country, String lat, String lng, String address) {
        Context context = RuntimeEnvironment.getApplication();
        String table = SharedPreferenceHelper.MAP_LOCATION_TABLE;
        SharedPreferenceHelper.setData(context, table, SharedPreferenceHelper.MAP_LOCATION_CITY, city);
        SharedPreferenceHelper.setData(context, table, SharedPreferenceHelper.MAP_LOCATION_COUNTRY, country);
        SharedPreferenceHelper.setData(context, table, SharedPreferenceHelper.MAP_LOCATION_LAT, lat);
        SharedPreferenceHelper.setData(context, table, SharedPreferenceHelper.MAP_LOCATION_LNG, lng);
        SharedPreferenceHelper.setData(context, table, SharedPreferenceHelper.MAP_LOCATION_ADDRESS, address);
    }

    public static <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        settle();
        return activity;
    }

    /** Builds the activity that the app asked to start last, as Android would, or returns null when there is none. */
    public static Activity follow() {
        settle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            Class<? extends Activity> activityClass =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return launch(activityClass, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main looper run until the app's network and database work has answered. */
    public static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible views below root, in layout order. */
    public static void visibleTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                visibleTexts(group.getChildAt(i), out);
            }
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
