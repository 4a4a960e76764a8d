/*
 * Walks a new user's first run under Robolectric, from the launcher intent through the splash,
 * language choice, phone and code sign-in, country picking and the intro slides to home. The
 * helpers chain screens the way a user moves through them: launchApp opens the splash and returns
 * what it starts, openLoginForm picks English, and sendOtp then typeCode use the same button first
 * to request and then to submit a code. Each test checks both the screen that opens next and what
 * was stored: language preferences, access token, currency and login mode.
 */
package com.dorbera.homeservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbera.homeservice.data.AppDataManager;
import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.helper.SharedPreferenceHelper;
import com.dorbera.homeservice.ui.activity.auth.AuthActivity;
import com.dorbera.homeservice.ui.activity.country.CountryCodeActivity;
import com.dorbera.homeservice.ui.activity.language.LanguageActivity;
import com.dorbera.homeservice.ui.activity.main.MainActivity;
import com.dorbera.homeservice.ui.activity.slideView.SlideViewActivity;
import com.dorbera.homeservice.ui.activity.splash.SplashActivity;
import com.dorbera.homeservice.ui.fragment.login.LoginFragment;
import com.smarteist.autoimageslider.SliderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * J1-J3: a new user's first run, from the launcher through language, sign-in and the intro slides.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    /**
     * Robolectric's application context, used for preferences, the data manager and the launcher
     * intent.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void freshInstallChoosesLanguageThenOpensLogin() {
        AppHost.serve();
        Activity language = launchApp();
        // On a fresh install the splash opens language selection first.
        assertTrue(language instanceof LanguageActivity);

        language.findViewById(R.id.btn_sa).performClick();

        // The sa choice stores the sa string under the language entity and makes lang_ar the app
        // language; the screen then finishes and opens sign-in.
        assertEquals(context.getString(R.string.sa), SharedPreferenceHelper.getData(context,
                SharedPreferenceHelper.LANGUAGE_TABLE, SharedPreferenceHelper.LANGUAGE_ENTITY));
        assertEquals(context.getString(R.string.lang_ar), SharedPreferenceHelper.getLanguage(context));
        assertTrue(language.isFinishing());
        AuthActivity auth = (AuthActivity) AppHost.follow();
        assertTrue(auth.getSupportFragmentManager().findFragmentById(R.id.auth_container) instanceof LoginFragment);
    }

    @Test
    public void picksCountryCodeAndSignsInWithTheCode() {
        AppHost.serve();
        AuthActivity auth = openLoginForm();
        View form = loginForm(auth);

        // The flag opens the picker with the server's countries; the United Arab Emirates comes back.
        form.findViewById(R.id.img_flag).performClick();
        CountryCodeActivity picker = (CountryCodeActivity) AppHost.follow();
        RecyclerView list = picker.findViewById(R.id.rv_country_code);
        // The picker lists the four countries served; position 1 is the United Arab Emirates.
        assertEquals(4, list.getAdapter().getItemCount());
        View uae = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("United Arab Emirates", text(uae, R.id.tv_country_name));
        uae.performClick();
        assertTrue(picker.isFinishing());
        // Robolectric does not hand a finished activity's result back on its own. The picker's
        // result code and intent are fed to the sign-in screen for the intent it started for a
        // result.
        shadowOf(auth).receiveResult(shadowOf(auth).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The new flag image loads asynchronously; the test waits until it holds a bitmap.
        AppHost.waitUntil(() -> ((ImageView) form.findViewById(R.id.img_flag)).getDrawable() instanceof BitmapDrawable);
        assertEquals("(+971)", text(form, R.id.tv_code));

        sendOtp(form, "500000101");
        typeCode(form, "1234");

        DataManager dataManager = new AppDataManager(context);
        // The stored access token is checked by fetching the account and comparing its mobile with
        // the one signed in.
        assertEquals("500000101", dataManager.doServerAccountApiCall(dataManager.getAccessToken(), "")
                .blockingFirst().getData().getMobile());
        assertEquals("SAR", dataManager.getCurrency());
        // A successful code also stores SAR as the currency and the server login mode, then opens
        // the intro slides.
        assertEquals(DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER.getType(), dataManager.getCurrentUserLoggedInMode());
        assertTrue(auth.isFinishing());
        assertTrue(AppHost.follow() instanceof SlideViewActivity);
    }

    @Test
    public void wrongCodeShowsTheServerMessageAndKeepsTheForm() {
        AppHost.serve();
        AuthActivity auth = openLoginForm();
        View form = loginForm(auth);
        sendOtp(form, "500000102");

        typeCode(form, "9999");

        // A rejected code shows the server's message as a toast. The code field stays visible,
        // nothing is started and no access token is stored.
        assertEquals("The code is not valid", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, form.findViewById(R.id.otp_layout).getVisibility());
        assertFalse(auth.isFinishing());
        assertNull(shadowOf(auth).getNextStartedActivity());
        assertNull(new AppDataManager(context).getAccessToken());
    }

    @Test
    public void introSlidesLeadToMainAndTheNextLaunchSkipsThem() {
        AppHost.serve();
        SlideViewActivity slides = signInAsNewUser("500000103");
        // The slider starts on the first of three slides.
        assertEquals("Book in minutes", currentSlide(slides));

        slides.findViewById(R.id.btn_next).performClick();
        AppHost.settle();
        assertEquals("Trusted providers", currentSlide(slides));
        // Skip shows on the middle slide; on the last, Skip hides and Start appears.
        assertEquals(View.VISIBLE, slides.findViewById(R.id.btn_skip).getVisibility());
        slides.findViewById(R.id.btn_next).performClick();
        AppHost.settle();
        assertEquals("Follow your orders", currentSlide(slides));
        assertEquals(View.VISIBLE, slides.findViewById(R.id.btn_start).getVisibility());
        assertEquals(View.GONE, slides.findViewById(R.id.btn_skip).getVisibility());
        slides.findViewById(R.id.btn_start).performClick();
        assertTrue(AppHost.follow() instanceof MainActivity);

        // A second launch goes straight to home, skipping language and slides.
        assertTrue(launchApp() instanceof MainActivity);
    }

    @Test
    public void skipLeavesTheSlidesForMain() {
        AppHost.serve();
        SlideViewActivity slides = signInAsNewUser("500000104");

        slides.findViewById(R.id.btn_skip).performClick();

        assertTrue(slides.isFinishing());
        assertTrue(AppHost.follow() instanceof MainActivity);
    }

    /** Launches the app as the launcher icon does and returns the screen the splash opens. */
    private Activity launchApp() {
        // The package's launch intent is the one the launcher icon fires, so the splash sees a
        // real launch.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        AppHost.launch(SplashActivity.class, launcher);
        return AppHost.follow();
    }

    private AuthActivity openLoginForm() {
        Activity language = launchApp();
        // English is picked for every test that uses the login form.
        language.findViewById(R.id.btn_eng).performClick();
        return (AuthActivity) AppHost.follow();
    }

    /** Signs a new user in through the login form and returns the intro slides it opens. */
    private SlideViewActivity signInAsNewUser(String mobile) {
        View form = loginForm(openLoginForm());
        sendOtp(form, mobile);
        typeCode(form, "1234");
        return (SlideViewActivity) AppHost.follow();
    }

    private static View loginForm(AuthActivity auth) {
        // The login fragment sits in the auth container; its root view holds the whole form.
        Fragment login = auth.getSupportFragmentManager().findFragmentById(R.id.auth_container);
        return login.getView();
    }

    /** Types the number and presses "Send OTP"; the server's answer opens the code field. */
    private void sendOtp(View form, String mobile) {
        ((TextView) form.findViewById(R.id.et_phone_number)).setText(mobile);
        form.findViewById(R.id.btn_otp).performClick();
        // The server answer shows the code field asynchronously.
        AppHost.waitUntil(() -> form.findViewById(R.id.otp_layout).getVisibility() == View.VISIBLE);
        // The same button now reads Submit, and typeCode presses it again to send the code.
        assertEquals(context.getString(R.string.submit), ((Button) form.findViewById(R.id.btn_otp)).getText().toString());
    }

    private void typeCode(View form, String code) {
        ((TextView) form.findViewById(R.id.et_otp)).setText(code);
        form.findViewById(R.id.btn_otp).performClick();
        // settle lets the code check finish before the caller looks at toasts, storage or started
        // screens.
        AppHost.settle();
    }

    /** The text of the slide the slider is on: the page laid out at its current position. */
    private static String currentSlide(SlideViewActivity slides) {
        SliderView slider = slides.findViewById(R.id.slide_view);
        // The slider's first child is the pager holding the laid-out pages.
        ViewGroup pager = (ViewGroup) slider.getChildAt(0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The page in view is the one whose left edge equals the current position times the
            // pager width, for example position 1 with a 720-pixel pager at left 720.
            if (page.getLeft() == slider.getCurrentPagePosition() * pager.getWidth()) {
                return text(page, R.id.tv_slider_info);
            }
        }
        // Null when no laid-out page sits at the current position.
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
