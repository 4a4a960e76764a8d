/*
 * Drives the account and currency screens from the main drawer against the API server that AppHost
 * starts. Each test checks its result by reading the account back through the data manager with
 * blocking calls. Every test signs in with its own mobile number, so server accounts don't mix
 * between tests. Helpers open a drawer entry and build the screen it starts, answer the runtime
 * permission prompt, type into fields and tap a picker row with touch events. AppHost's settle and
 * waitUntil give background calls time to answer before any assertion runs.
 */
package com.dorbera.homeservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.data.network.models.AccountResponse;
import com.dorbera.homeservice.ui.activity.account.AccountActivity;
import com.dorbera.homeservice.ui.activity.currency.CurrencyActivity;
import com.dorbera.homeservice.ui.activity.main.MainActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * Robolectric runs these Android screens on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /** Opens a drawer item of a freshly started MainActivity and builds the screen it starts. */
    private static Activity openFromDrawer(int itemId) {
        // A null intent starts MainActivity as a plain launch, and performIdentifierAction then
        // runs the drawer item's handler.
        MainActivity main = AppHost.launch(MainActivity.class, null);
        NavigationView navigationView = main.findViewById(R.id.navigation_view);
        navigationView.getMenu().performIdentifierAction(itemId, 0);
        // follow returns null when the handler started nothing.
        return AppHost.follow();
    }

    /** Answers the system prompt that Dexter's activity, the app's last started screen, puts up. */
    private static void answerPermissionPrompt(boolean grant) {
        // follow settles the looper first, so the permission library's activity has already been
        // started and can be built here.
        Activity dexter = AppHost.follow();
        // The requestCode of the last request is sent back unchanged so that the result matches
        // the request.
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        if (grant) {
            // Granting on the application shadow makes later checkSelfPermission calls report
            // granted. A denial leaves the permissions as they were.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        int[] results = new int[request.requestedPermissions.length];
        // There is one result per requested permission, all with the same value. Two permissions
        // therefore give either GRANTED, GRANTED or DENIED, DENIED.
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        AppHost.settle();
    }

    private static AccountResponse.Data serverAccount(DataManager dataManager) {
        // blockingFirst waits on the calling thread for the server's reply, so callers see the
        // account as stored rather than as the screen shows it. The second argument is passed as
        // an empty string.
        return dataManager.doServerAccountApiCall(dataManager.getAccessToken(), "").blockingFirst().getData();
    }

    /**
     * Only setText is called, with no focus or key events; text watchers on the field still fire.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void accountEditsProfileCurrencyAndPhotoOnTheServer() {
        // A fresh sign-in starts from the server's default account, which the next asserts expect
        // to carry this phone and SAR.
        DataManager dataManager = AppHost.signIn("500017001");
        AccountActivity account = (AccountActivity) openFromDrawer(R.id.nav_item_account);
        assertEquals("500017001", ((TextView) account.findViewById(R.id.et_phone)).getText().toString());
        assertEquals("SAR", ((TextView) account.findViewById(R.id.et_currency)).getText().toString());

        type(account, R.id.et_name, "Omar Saleh");
        type(account, R.id.et_email, "omar@example.com");
        type(account, R.id.et_address, "Olaya Street 5");
        type(account, R.id.et_city, "Jeddah");
        type(account, R.id.et_country, "Saudi Arabia");

        // The currency field opens the picker with the server's currencies; a tap picks one.
        account.findViewById(R.id.et_currency).performClick();
        AppHost.settle();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView list = picker.findViewById(R.id.rv_currency);
        // Before any pick, the picker lists all three currencies the server offers.
        assertEquals(3, list.getAdapter().getItemCount());
        // tapRow sends down and up events to the list, so the pick goes through the list's own
        // touch handling.
        tapRow(list, "US Dollar (USD)");
        AppHost.settle();
        // The pick both closes the dialog and writes the currency code into the field.
        assertFalse(picker.isShowing());
        assertEquals("USD", ((TextView) account.findViewById(R.id.et_currency)).getText().toString());

        // The photo: Dexter asks for the camera and storage, the user allows them, picks the camera in the
        // chooser and the camera hands back its thumbnail.
        account.findViewById(R.id.civ_profile).performClick();
        // Passing true grants every requested permission, camera included, which the next assert
        // confirms.
        answerPermissionPrompt(true);
        assertTrue(RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED);
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        chooser.getListView().performItemClick(null, 0, 0);
        // The capture intent was started for a result, so it is read from the activity's shadow
        // instead of being built with AppHost.follow.
        Intent capture = shadowOf(account).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The result carries a 200 by 150 bitmap under the "data" extra, the key in which the
        // camera returns its thumbnail.
        shadowOf(account).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888)));

        account.findViewById(R.id.btn_update).performClick();
        // The update answers asynchronously, so the test waits for its toast; waitUntil gives up
        // after 30 seconds.
        AppHost.waitUntil(() -> "Profile Updated !".equals(ShadowToast.getTextOfLatestToast()));

        // Reading the account back from the server proves each field was sent, not only shown on
        // screen.
        AccountResponse.Data saved = serverAccount(dataManager);
        assertEquals("Omar Saleh", saved.getName());
        assertEquals("omar@example.com", saved.getEmail());
        assertEquals("Olaya Street 5", saved.getAddress());
        assertEquals("Jeddah", saved.getCity());
        assertEquals("Saudi Arabia", saved.getUser_country());
        assertEquals("USD", saved.getCurrency());
        // The pick also reaches the data manager's stored currency, not only the server.
        assertEquals("USD", dataManager.getCurrency());
        // A non-empty avatar shows that the captured photo was uploaded along with the text
        // fields.
        assertFalse(saved.getAvatar().isEmpty());
    }

    @Test
    public void accountRefusesAnEmptyNameOrEmail() {
        DataManager dataManager = AppHost.signIn("500017002");
        AccountActivity account = (AccountActivity) openFromDrawer(R.id.nav_item_account);
        EditText name = account.findViewById(R.id.et_name);
        EditText email = account.findViewById(R.id.et_email);

        // With only the email filled, the name is flagged and the email keeps no error.
        type(account, R.id.et_email, "nora@example.com");
        account.findViewById(R.id.btn_update).performClick();
        AppHost.settle();
        assertEquals("The name field is required.", name.getError().toString());
        assertNull(email.getError());

        type(account, R.id.et_name, "Nora");
        // A lone space is refused just like an empty email.
        type(account, R.id.et_email, " ");
        account.findViewById(R.id.btn_update).performClick();
        AppHost.settle();
        assertEquals("The email field is required.", email.getError().toString());

        // Neither refused press reached the server, since the account's name is still empty.
        assertEquals("", serverAccount(dataManager).getName());
    }

    @Test
    public void currencyListFiltersAndStoresThePick() {
        DataManager dataManager = AppHost.signIn("500018001");
        CurrencyActivity currency = (CurrencyActivity) openFromDrawer(R.id.nav_item_currency);
        TextView current = currency.findViewById(R.id.tv_currency);
        RecyclerView list = currency.findViewById(R.id.rv_currency);
        // The screen shows the account's starting currency, and the list holds the same three
        // currencies as the account picker.
        assertEquals("SAR", current.getText().toString());
        assertEquals(3, list.getAdapter().getItemCount());

        // Setting the text fires the field's watcher, and "dirham" leaves a single row, the one
        // stored below as AED.
        type(currency, R.id.edit_currency, "dirham");
        AppHost.settle();
        assertEquals(1, list.getAdapter().getItemCount());
        // After filtering, child 0 is the only row left.
        list.getChildAt(0).performClick();
        AppHost.settle();

        assertEquals("AED", current.getText().toString());
        assertEquals("Currency updated", ShadowToast.getTextOfLatestToast());
        // The pick is stored both locally and on the server.
        assertEquals("AED", dataManager.getCurrency());
        assertEquals("AED", serverAccount(dataManager).getCurrency());
    }

    /** Presses the picker row showing text, as a finger would: down and up on it. */
    private static void tapRow(RecyclerView list, String text) {
        // Only rows laid out as children are searched, so a row scrolled off screen is never found
        // and the loop ends in the AssertionError.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each row must itself be a TextView; any other row type throws a ClassCastException
            // here.
            if (text.equals(((TextView) row).getText().toString())) {
                // The press goes to the row's centre in the list's coordinates. A row at left 0,
                // width 300, top 100 and height 60 is pressed at (150, 130).
                float x = row.getLeft() + row.getWidth() / 2f;
                float y = row.getTop() + row.getHeight() / 2f;
                // The up event is stamped 50 ms after the down event, so the pair reads as a tap.
                long now = SystemClock.uptimeMillis();
                list.dispatchTouchEvent(MotionEvent.obtain(now, now,
                        MotionEvent.ACTION_DOWN, x, y, 0));
                list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50,
                        MotionEvent.ACTION_UP, x, y, 0));
                // The search stops at the first row whose text matches.
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }
}
