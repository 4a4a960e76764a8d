/*
 * Drives MainActivity's drawer through language choice, the happiness centre form, the FAQ,
 * about-us and gallery screens, and sign-out. openMain starts the app from SplashActivity and
 * follows it to MainActivity; fromDrawer fires a drawer menu item and follows to whatever was
 * started. Server content is checked in Arabic by storing the Arabic marker in the language table
 * before launch. runOff runs Room work on a separate thread and waits for it, and cartRows uses it
 * to count cart rows.
 */
package com.dorbera.homeservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.data.db.AppDatabase;
import com.dorbera.homeservice.data.db.model.ServiceCartModel;
import com.dorbera.homeservice.helper.SharedPreferenceHelper;
import com.dorbera.homeservice.ui.activity.aboutus.AboutUsActivity;
import com.dorbera.homeservice.ui.activity.faqs.FaqsActivity;
import com.dorbera.homeservice.ui.activity.happiness.HappinessCenterActivity;
import com.dorbera.homeservice.ui.activity.language.LanguageActivity;
import com.dorbera.homeservice.ui.activity.language.LanguagesActivity;
import com.dorbera.homeservice.ui.activity.main.MainActivity;
import com.dorbera.homeservice.ui.activity.productGalary.ProductGalaryActivity;
import com.dorbera.homeservice.ui.activity.splash.SplashActivity;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** J19-J24: the settings and information screens of MainActivity's drawer, and sign-out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndInfoTest {

    /**
     * The application context, used for strings, colours, shared preferences and the database.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void languagePickIsStoredTickedAndUsedForServerContent() {
        AppHost.signIn("500000601");
        MainActivity main = openMain();

        // Opening the language screen finishes MainActivity; English is ticked until something
        // else is chosen.
        LanguagesActivity languages = (LanguagesActivity) fromDrawer(main, R.id.nav_item_language);
        assertTrue(main.isFinishing());
        assertTicked(languages, R.id.iv_english, R.id.iv_arabic);

        // Choosing Arabic stores the Arabic marker and restarts the language screen, which then
        // ticks Arabic.
        languages.findViewById(R.id.rl_arabic).performClick();
        assertEquals(context.getString(R.string.sa), SharedPreferenceHelper.getData(context,
                SharedPreferenceHelper.LANGUAGE_TABLE, SharedPreferenceHelper.LANGUAGE_ENTITY));
        assertTrue(languages.isFinishing());
        LanguagesActivity restarted = (LanguagesActivity) AppHost.follow();
        assertTicked(restarted, R.id.iv_arabic, R.id.iv_english);

        // Back from the language screen starts a fresh MainActivity whose categories come from the
        // server in Arabic.
        restarted.findViewById(R.id.img_back).performClick();
        MainActivity back = (MainActivity) AppHost.follow();
        AppHost.waitUntil(() -> texts(back).contains("التنظيف"));
        assertFalse(texts(back).contains("Cleaning"));
    }

    @Test
    public void happinessMessageWithAccountDetailsAndEachReasonReachesTheServer() {
        DataManager dataManager = AppHost.signIn("500000602");
        // Stores a name and email on the server so that the happiness centre can show them; the
        // other fields are left empty.
        dataManager.doServerAccountUpdateApiCall(dataManager.getAccessToken(), "Sara Ali", "sara@example.com",
                null, null, null, new File("none"), null).blockingFirst();
        HappinessCenterActivity happiness = (HappinessCenterActivity) fromDrawer(openMain(), R.id.nav_item_happiness);

        assertEquals("Sara Ali", text(happiness, R.id.tv_name));
        assertEquals("500000602", text(happiness, R.id.tv_phone_number));
        assertEquals("sara@example.com", text(happiness, R.id.tv_email));
        // The contact text ends with a newline after the email.
        assertEquals("920000000\ncare@example.com\n", text(happiness, R.id.tv_contract));

        int[] reasons = {R.string.general_inq, R.string.technical_problem, R.string.problem_with};
        // Reasons are picked from last to first, so each pick changes the label and the general
        // inquiry is the reason that gets sent.
        for (int i = reasons.length - 1; i >= 0; i--) {
            happiness.findViewById(R.id.tv_reason).performClick();
            AppHost.settle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            RadioGroup group = dialog.findViewById(R.id.radio_group);
            // Tapping a radio button sets the reason and closes the dialog.
            group.getChildAt(i).performClick();
            AppHost.settle();
            assertFalse(dialog.isShowing());
            assertEquals(context.getString(reasons[i]), text(happiness, R.id.tv_reason));
        }

        ((EditText) happiness.findViewById(R.id.et_message)).setText("The cleaner came late");
        happiness.findViewById(R.id.btn_send).performClick();
        AppHost.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Thank you, we received your message", ShadowToast.getTextOfLatestToast());
        // After a successful send the reason label goes back to its hint.
        assertEquals(context.getString(R.string.hints_select_reason), text(happiness, R.id.tv_reason));
    }

    @Test
    public void happinessSendWithoutMessageOrReasonShowsTheFieldErrors() {
        AppHost.signIn("500000603");
        HappinessCenterActivity happiness = (HappinessCenterActivity) fromDrawer(openMain(), R.id.nav_item_happiness);
        EditText message = happiness.findViewById(R.id.et_message);
        TextView reason = happiness.findViewById(R.id.tv_reason);

        // A message of only spaces counts as empty: it gets the required error and is cleared, and
        // the reason is not checked yet.
        message.setText("   ");
        happiness.findViewById(R.id.btn_send).performClick();
        AppHost.settle();
        assertEquals(context.getString(R.string.required), String.valueOf(message.getError()));
        assertEquals("", message.getText().toString());
        assertNull(reason.getError());

        // With a message present, a missing reason gets the error and nothing is sent, so no toast
        // appears.
        message.setText("Hello");
        happiness.findViewById(R.id.btn_send).performClick();
        AppHost.settle();
        assertEquals(context.getString(R.string.required), String.valueOf(reason.getError()));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void faqsAboutUsAndGalleryShowTheServerContentInTheStoredLanguage() {
        AppHost.signIn("500000604");
        SharedPreferenceHelper.setData(context, SharedPreferenceHelper.LANGUAGE_TABLE,
                SharedPreferenceHelper.LANGUAGE_ENTITY, context.getString(R.string.sa));
        MainActivity main = openMain();

        FaqsActivity faqs = (FaqsActivity) fromDrawer(main, R.id.nav_item_faq);
        AppHost.waitUntil(() -> texts(faqs).contains("كيف أحجز خدمة؟"));
        // Goes back to MainActivity before the next drawer item is pressed.
        faqs.onBackPressed();

        AboutUsActivity about = (AboutUsActivity) fromDrawer(main, R.id.nav_item_about_us);
        AppHost.waitUntil(() -> text(about, R.id.html_text).contains("من نحن"));
        // The about-us HTML is rendered, so its tags never show as text.
        assertFalse(text(about, R.id.html_text).contains("<h1>"));
        about.onBackPressed();

        ProductGalaryActivity gallery = (ProductGalaryActivity) fromDrawer(main, R.id.nav_item_photo_gallary);
        AppHost.waitUntil(() -> texts(gallery).contains("غرفة المعيشة"));
        assertTrue(texts(gallery).contains("بعد زيارة تنظيف المنزل"));
    }

    @Test
    public void signOutAfterConfirmationClearsTheSessionAndStartsAtTheLanguageScreen() {
        DataManager dataManager = AppHost.signIn("500000605");
        AppHost.storeLocation("Riyadh", "SA", "24.7", "46.6", "Olaya Street");
        // A cart row is inserted off the main thread, since Room refuses database access on the
        // main thread by default.
        ServiceCartModel row = new ServiceCartModel();
        row.setPrice_id(1);
        row.setService_id(1);
        runOff(() -> AppDatabase.getInstance(context).cartDao().insert(row));
        MainActivity main = openMain();

        fromDrawer(main, R.id.sign_out);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The cart is still intact while the confirmation dialog is open.
        assertEquals(1, cartRows());
        // Confirming signs out, finishes MainActivity and starts the language screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Activity next = AppHost.follow();
        assertTrue(next instanceof LanguageActivity);
        assertTrue(main.isFinishing());
        // The session is cleared: logged-out mode, no access token, and no language, location or
        // introduction entries.
        assertEquals(DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType(),
                dataManager.getCurrentUserLoggedInMode());
        assertNull(dataManager.getAccessToken());
        assertFalse(SharedPreferenceHelper.checkData(context, SharedPreferenceHelper.LANGUAGE_TABLE,
                SharedPreferenceHelper.LANGUAGE_ENTITY));
        assertFalse(SharedPreferenceHelper.checkData(context, SharedPreferenceHelper.MAP_LOCATION_TABLE,
                SharedPreferenceHelper.MAP_LOCATION_CITY));
        assertFalse(SharedPreferenceHelper.checkData(context, SharedPreferenceHelper.INTRODUCTION_TABLE,
                SharedPreferenceHelper.INTRODUCTION_ENTITY));
        // The cart is emptied asynchronously, so the test waits for the count to reach zero.
        AppHost.waitUntil(() -> cartRows() == 0);

        // A fresh launch from the splash screen now goes to the language screen as well.
        AppHost.launch(SplashActivity.class, null);
        assertTrue(AppHost.follow() instanceof LanguageActivity);
    }

    /** Starts the app from its launcher, as a signed-in user finds it. */
    private static MainActivity openMain() {
        AppHost.launch(SplashActivity.class, null);
        return (MainActivity) AppHost.follow();
    }

    /** Presses a drawer item of MainActivity and builds the screen it starts, if any. */
    private static Activity fromDrawer(MainActivity main, int itemId) {
        NavigationView navigation = main.findViewById(R.id.navigation_view);
        // performIdentifierAction runs the item's action the way a tap on it would, with no flags.
        navigation.getMenu().performIdentifierAction(itemId, 0);
        return AppHost.follow();
    }

    private void assertTicked(Activity activity, int ticked, int unticked) {
        // Each check mark is identified by the drawable resource it was loaded from.
        assertEquals(R.drawable.ic_oval_tick, drawableOf(activity, ticked));
        assertEquals(R.drawable.ic_oval_tick_out, drawableOf(activity, unticked));
    }

    private static int drawableOf(Activity activity, int imageId) {
        // The shadow records the resource id the drawable was created from.
        return shadowOf(((ImageView) activity.findViewById(imageId)).getDrawable()).getCreatedFromResId();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        // The decor view covers the whole window, including the toolbar and any lists.
        AppHost.visibleTexts(activity.getWindow().getDecorView(), out);
        return out;
    }

    private int cartRows() {
        // A one-element array lets the lambda on the other thread hand back the count.
        int[] count = new int[1];
        runOff(() -> {
            // try-with-resources closes the cursor; the query counts the rows of the servicecart
            // table.
            try (Cursor cursor = AppDatabase.getInstance(context).query("select count(*) from servicecart", null)) {
                cursor.moveToFirst();
                count[0] = cursor.getInt(0);
            }
        });
        return count[0];
    }

    private static void runOff(Runnable work) {
        // join blocks the test until the work has finished; if interrupted, the interrupt flag is
        // restored and the method returns without waiting further.
        Thread thread = new Thread(work);
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
