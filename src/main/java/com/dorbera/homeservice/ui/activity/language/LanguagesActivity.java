/*
 * A settings screen for switching the stored app language between English and Arabic. After
 * binding, onCreate changes the shared toolbar to show a title and back arrow, then calls setUp to
 * mark the saved language with a filled tick. Tapping a row saves R.string.en or R.string.sa and
 * restarts this activity so the screen is built again. Back always leads to MainActivity instead
 * of the previous screen.
 */
package com.dorbera.homeservice.ui.activity.language;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.dorbera.homeservice.R;
import com.dorbera.homeservice.helper.SharedPreferenceHelper;
import com.dorbera.homeservice.ui.activity.main.MainActivity;
import com.dorbera.homeservice.ui.base.BaseActivity;

public class LanguagesActivity extends BaseActivity {

    /**
     * All are filled by the generated binder during ButterKnife.bind and read by setUp and
     * onViewClicked afterwards.
     */
    ImageView imgBack;
    TextView toolbarTitle;
    RelativeLayout btnMenu;
    ImageView imgToolbarLogo;
    ImageView ivCart;
    TextView tvCart;
    RelativeLayout btnCart;
    Toolbar toolbar;
    ImageView ivLanguage;
    TextView tvLanguage;
    RelativeLayout rlDefault;
    ImageView ivEnglish;
    RelativeLayout rlEnglish;
    ImageView ivArabic;
    RelativeLayout rlArabic;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, LanguagesActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_languages);
        //butterknife
        ButterKnife.bind(this);

        // The toolbar layout is shared, so this screen hides the cart and logo and shows the title
        // and back image.
        btnCart.setVisibility(View.GONE);
        imgToolbarLogo.setVisibility(View.GONE);
        toolbarTitle.setVisibility(View.VISIBLE);
        imgBack.setVisibility(View.VISIBLE);

        // Must come after ButterKnife.bind, because setUp writes to bound views.
        setUp();
    }

    @Override
    protected void setUp() {
        toolbarTitle.setText(getString(R.string.language));

        // With no saved language, neither tick icon is changed and the layout's own drawables
        // remain.
        if (SharedPreferenceHelper.checkData(this, SharedPreferenceHelper.LANGUAGE_TABLE, SharedPreferenceHelper.LANGUAGE_ENTITY)) {

            String lang = SharedPreferenceHelper.getData(this, SharedPreferenceHelper.LANGUAGE_TABLE, SharedPreferenceHelper.LANGUAGE_ENTITY);
            // Any saved value other than the Arabic string, including the English one, ticks
            // English.
            if (lang.equals(getString(R.string.sa))) {
                ivArabic.setImageDrawable(getDrawable(R.drawable.ic_oval_tick));
                ivEnglish.setImageDrawable(getDrawable(R.drawable.ic_oval_tick_out));
            } else {
                ivEnglish.setImageDrawable(getDrawable(R.drawable.ic_oval_tick));
                ivArabic.setImageDrawable(getDrawable(R.drawable.ic_oval_tick_out));
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;

            // The ticks are set before restarting, so the change shows during the fade. The stored
            // value is what the new instance's setUp reads back.
            case R.id.rl_english:
                ivEnglish.setImageDrawable(getDrawable(R.drawable.ic_oval_tick));
                ivArabic.setImageDrawable(getDrawable(R.drawable.ic_oval_tick_out));
                SharedPreferenceHelper.setData(this, SharedPreferenceHelper.LANGUAGE_TABLE, SharedPreferenceHelper.LANGUAGE_ENTITY, getString(R.string.en));
                restartActivity();
                break;
            case R.id.rl_arabic:
                ivArabic.setImageDrawable(getDrawable(R.drawable.ic_oval_tick));
                ivEnglish.setImageDrawable(getDrawable(R.drawable.ic_oval_tick_out));
                SharedPreferenceHelper.setData(this, SharedPreferenceHelper.LANGUAGE_TABLE, SharedPreferenceHelper.LANGUAGE_ENTITY, getString(R.string.sa));
                restartActivity();
                break;
        }
    }

    /**
     * The intent is taken before finish so the new instance starts with the same extras. Finishing
     * first keeps only one copy of this screen on the back stack.
     */
    private void restartActivity() {
        Intent mIntent = getIntent();
        finish();
        startActivity(mIntent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * MainActivity is started explicitly, so leaving this screen does not depend on what was below
     * it.
     */
    @Override
    public void onBackPressed() {
        startActivity(MainActivity.getStartIntent(this));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_right);
        finish();
    }
}
