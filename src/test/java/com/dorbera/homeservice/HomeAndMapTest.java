/*
 * Exercises MainActivity's home and map tabs under Robolectric, from the category list and the
 * location prompt through the map, the place search and Confirm. Addresses come from
 * PlacesGeocoder, installed for every Geocoder by the class's @Config: a test registers points
 * with answer, then feedFix pushes a GPS fix through the LocationManager shadow so the map looks
 * that point up. Confirm writes the map location table in shared preferences, which stored reads
 * back. The tests treat fragment tag "1" as the home tab and "4" as the map tab. Each test signs
 * in with its own mobile number before launching anything.
 */
package com.dorbera.homeservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbera.homeservice.helper.SharedPreferenceHelper;
import com.dorbera.homeservice.ui.activity.main.MainActivity;
import com.dorbera.homeservice.ui.activity.map.MapSuggestionActivity;
import com.dorbera.homeservice.ui.activity.serviceCategory.ServiceCategoryActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The shadow replaces Geocoder for the whole class, so every Geocoder the app creates answers from
 * the PLACES map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeAndMapTest.PlacesGeocoder.class)
public class HomeAndMapTest {

    /**
     * Used both for shared-preference reads and to reach the shadowed LocationManager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void homeTabListsCategoriesAndSendsANewUserToTheMapFirst() {
        AppHost.signIn("500000301");
        MainActivity main = AppHost.launch(MainActivity.class, null);

        RecyclerView categories = main.findViewById(R.id.rv_categories);
        // The categories arrive asynchronously, so the test waits for the three rows instead of
        // reading the list at once.
        AppHost.waitUntil(() -> categories.getChildCount() == 3);
        List<String> shown = new ArrayList<>();
        AppHost.visibleTexts(categories, shown);
        assertEquals(Arrays.asList("Cleaning", "Air Conditioning", "Plumbing"), shown);

        // With no stored location, tapping a category ("Air Conditioning" here) shows the
        // select-location dialog instead of opening the category.
        categories.getChildAt(1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.select_your_location),
                ((TextView) dialog.findViewById(R.id.tv_dialog_message)).getText().toString());

        // The dialog's location button switches to the map tab: tag "4" becomes visible, home is
        // hidden, the map item is selected and the toolbar is gone.
        dialog.findViewById(R.id.btn_dialog_location).performClick();
        AppHost.settle();
        assertFalse(dialog.isShowing());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("4").isVisible());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("1").isVisible());
        assertEquals(R.id.navigation_map, ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getSelectedItemId());
        assertEquals(View.GONE, main.findViewById(R.id.toolbar).getVisibility());
        // Reaching the map by itself writes nothing; the city key stays absent until Confirm.
        assertFalse(SharedPreferenceHelper.checkData(app, SharedPreferenceHelper.MAP_LOCATION_TABLE,
                SharedPreferenceHelper.MAP_LOCATION_CITY));
    }

    @Test
    public void mapShowsTheFixAndAPickedPlaceAndConfirmOpensTheCategory() {
        AppHost.signIn("500000302");
        // Two points are registered: the first is the GPS fix fed below, the second is where the
        // picked suggestion lands.
        PlacesGeocoder.answer(24.6877, 46.7219, "Salah Ad Din, Al Malaz, Riyadh 12836, Saudi Arabia");
        PlacesGeocoder.answer(24.7113, 46.6744, "King Fahd Rd, Al Olaya, Riyadh 12214, Saudi Arabia");
        // Kept to pause and resume MainActivity while the place search is in front, as Android does.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        AppHost.settle();

        RecyclerView categories = main.findViewById(R.id.rv_categories);
        AppHost.waitUntil(() -> categories.getChildCount() == 3);
        // The first category ("Cleaning") is remembered while the map is open; Confirm later opens
        // it with id 1.
        categories.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_location).performClick();
        AppHost.settle();

        // The fix matches the first registered point, so the address label shows that point's
        // address line.
        feedFix(24.6877, 46.7219);
        TextView address = main.findViewById(R.id.tv_location);
        assertEquals("Salah Ad Din, Al Malaz, Riyadh 12836, Saudi Arabia", address.getText().toString());
        // PlacesGeocoder sets this flag when a single-result lookup runs on the main looper, so it
        // must still be false here.
        assertFalse("the camera's address lookup blocked the main thread", PlacesGeocoder.cameraLookupOnMainThread);

        // The address label opens MapSuggestionActivity; MainActivity is paused before following
        // it, as when a new screen comes to the front.
        address.performClick();
        controller.pause();
        MapSuggestionActivity search = (MapSuggestionActivity) AppHost.follow();
        ((EditText) search.findViewById(R.id.et_search_location)).setText("kingdom");
        RecyclerView suggestions = search.findViewById(R.id.rv_suggestion);
        AppHost.waitUntil(() -> suggestions.getChildCount() == 1);
        assertEquals("Kingdom Centre, King Fahd Road, Riyadh, Saudi Arabia",
                ((TextView) suggestions.getChildAt(0).findViewById(R.id.tv_suggestion)).getText().toString());
        // Picking the suggestion finishes the search screen; once MainActivity resumes, the label
        // shows the second registered point, so the pick resolved to 24.7113, 46.6744 at four
        // decimals.
        suggestions.getChildAt(0).performClick();
        AppHost.waitUntil(search::isFinishing);
        controller.resume();
        AppHost.settle();
        assertEquals("King Fahd Rd, Al Olaya, Riyadh 12214, Saudi Arabia", address.getText().toString());

        // With a category pending, Confirm finishes MainActivity and starts
        // ServiceCategoryActivity with that category's id in the "id" extra.
        main.findViewById(R.id.btn_confirm).performClick();
        assertTrue(main.isFinishing());
        Activity category = AppHost.follow();
        assertTrue(category instanceof ServiceCategoryActivity);
        assertEquals(1, category.getIntent().getIntExtra("id", 0));
        assertEquals("Cleaning", ((TextView) category.findViewById(R.id.toolbar_title)).getText().toString());
        // Confirm stores the geocoder's locality as the city, its country name as the country, and
        // the coordinates as four-decimal strings.
        assertEquals("Riyadh", stored(SharedPreferenceHelper.MAP_LOCATION_CITY));
        assertEquals("Saudi Arabia", stored(SharedPreferenceHelper.MAP_LOCATION_COUNTRY));
        assertEquals("24.7113", stored(SharedPreferenceHelper.MAP_LOCATION_LAT));
        assertEquals("46.6744", stored(SharedPreferenceHelper.MAP_LOCATION_LNG));
        assertEquals("King Fahd Rd, Al Olaya, Riyadh 12214, Saudi Arabia", stored(SharedPreferenceHelper.MAP_LOCATION_ADDRESS));
    }

    @Test
    public void confirmWithoutACategoryGoesBackToTheHomeTab() {
        AppHost.signIn("500000303");
        PlacesGeocoder.answer(24.6877, 46.7219, "Salah Ad Din, Al Malaz, Riyadh 12836, Saudi Arabia");
        MainActivity main = AppHost.launch(MainActivity.class, null);

        // Opening the map from the bottom navigation means no category is pending.
        main.findViewById(R.id.navigation_map).performClick();
        AppHost.settle();
        feedFix(24.6877, 46.7219);
        // Moving the map leaves the saved location alone until Confirm.
        assertNull(stored(SharedPreferenceHelper.MAP_LOCATION_CITY));
        // Without a category, Confirm returns to the home tab, shows the toolbar again and starts
        // no activity, but still stores the location.
        main.findViewById(R.id.btn_confirm).performClick();
        AppHost.settle();

        assertTrue(main.getSupportFragmentManager().findFragmentByTag("1").isVisible());
        assertEquals(View.VISIBLE, main.findViewById(R.id.toolbar).getVisibility());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("Riyadh", stored(SharedPreferenceHelper.MAP_LOCATION_CITY));
        assertEquals("Salah Ad Din, Al Malaz, Riyadh 12836, Saudi Arabia", stored(SharedPreferenceHelper.MAP_LOCATION_ADDRESS));
    }

    @Test
    public void mapCentresOnTheDevicesLastKnownFix() {
        AppHost.signIn("500000304");
        PlacesGeocoder.answer(24.6877, 46.7219, "Salah Ad Din, Al Malaz, Riyadh 12836, Saudi Arabia");
        // The fix is fed before MainActivity exists, so the map can only get it as the last known
        // location.
        feedFix(24.6877, 46.7219);
        MainActivity main = AppHost.launch(MainActivity.class, null);

        main.findViewById(R.id.navigation_map).performClick();
        AppHost.settle();
        assertEquals("Salah Ad Din, Al Malaz, Riyadh 12836, Saudi Arabia",
                ((TextView) main.findViewById(R.id.tv_location)).getText().toString());
    }

    @Test
    public void aRecreatedMainScreenShowsOneSetOfTabs() {
        AppHost.signIn("500000305");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppHost.settle();
        // recreate destroys and rebuilds the activity, and the fragment manager restores the tabs
        // it held before.
        controller.recreate();
        AppHost.settle();

        List<String> shown = new ArrayList<>();
        for (String tag : Arrays.asList("1", "2", "3", "4")) {
            int copies = 0;
            for (Fragment tab : controller.get().getSupportFragmentManager().getFragments()) {
                // Counts fragments per tag; a second set of tabs added after restoration would
                // give "x2".
                copies += tag.equals(tab.getTag()) ? 1 : 0;
            }
            shown.add(tag + " x" + copies);
        }
        assertEquals(Arrays.asList("1 x1", "2 x1", "3 x1", "4 x1"), shown);
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("1").isVisible());
    }

    /** A fix from the device's GPS, as Android's LocationManager hands it on. */
    private void feedFix(double lat, double lng) {
        // Built for the GPS provider and stamped with the current time before it is handed to the
        // shadow.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        // simulateLocation reports the fix to registered listeners and keeps it as the provider's
        // last known location.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        AppHost.settle();
    }

    /**
     * Reads one key of the map location table; the tests expect null for a key that was never
     * written.
     */
    private String stored(String key) {
        return SharedPreferenceHelper.getData(app, SharedPreferenceHelper.MAP_LOCATION_TABLE, key);
    }

    /**
     * Android's Geocoder with a few known points in Riyadh: each answers its street address, any
     * other point answers nothing. (ShadowGeocoder.setFromLocation is per instance, and the app
     * makes a new Geocoder for every lookup.)
     */
    @Implements(Geocoder.class)
    public static class PlacesGeocoder {
        /**
         * Keyed by coordinates rounded to four decimals; the map is static and nothing in this
         * file clears it.
         */
        private static final Map<String, Address> PLACES = new HashMap<>();
        /** Whether the map's camera asked for its one address on the main thread. */
        static volatile boolean cameraLookupOnMainThread;

        /**
         * Every registered point shares the same locality, country name and country code; only the
         * address line and the coordinates differ.
         */
        static void answer(double lat, double lng, String line) {
            Address address = new Address(Locale.US);
            address.setAddressLine(0, line);
            address.setLocality("Riyadh");
            address.setCountryName("Saudi Arabia");
            address.setCountryCode("SA");
            address.setLatitude(lat);
            address.setLongitude(lng);
            PLACES.put(key(lat, lng), address);
        }

        /**
         * Rounds both coordinates in the US locale so that nearby doubles match, e.g. 24.68771,
         * 46.72189 gives "24.6877,46.7219".
         */
        private static String key(double lat, double lng) {
            return String.format(Locale.US, "%.4f,%.4f", lat, lng);
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Only lookups asking for exactly one result on the main looper set the flag, and
            // nothing here resets it.
            if (maxResults == 1 && Looper.myLooper() == Looper.getMainLooper()) {
                cameraLookupOnMainThread = true;
            }
            Address address = PLACES.get(key(latitude, longitude));
            // An unknown point gets an empty list rather than null; a match comes back in a new
            // mutable list.
            return address == null ? new ArrayList<Address>() : new ArrayList<>(Arrays.asList(address));
        }
    }
}
