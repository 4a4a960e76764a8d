/*
 * A first-run language picker. Tapping a button saves the matching language string under the
 * language key in shared preferences, opens AuthActivity and finishes this screen. The generated
 * binder fills the button fields and routes clicks during ButterKnife.bind.
 */
package com.dorbera.homeservice.ui.activity.language;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.dorbera.homeservice.R;
import com.dorbera.homeservice.helper.SharedPreferenceHelper;
import com.dorbera.homeservice.ui.activity.auth.AuthActivity;
import com.dorbera.homeservice.ui.base.BaseActivity;

public class LanguageActivity extends BaseActivity {

    /**
     * Package-private so the generated binder in this package can assign them; they stay null
     * until ButterKnife.bind runs.
     */
    Button btnEng;
    Button btnSa;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, LanguageActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        //butterknife
        ButterKnife.bind(this);
    }

    @Override
    protected void setUp() {

    }

    /**
     * Both branches differ only in the stored string, R.string.en or R.string.sa; any other view
     * id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_eng:
                SharedPreferenceHelper.setData(this, SharedPreferenceHelper.LANGUAGE_TABLE, SharedPreferenceHelper.LANGUAGE_ENTITY, getString(R.string.en));
                startActivity(AuthActivity.getStartIntent(this));
                // Finishing removes the picker from the back stack, so Back from AuthActivity does
                // not return here.
                finish();
                break;
            case R.id.btn_sa:
                SharedPreferenceHelper.setData(this, SharedPreferenceHelper.LANGUAGE_TABLE, SharedPreferenceHelper.LANGUAGE_ENTITY, getString(R.string.sa));
                startActivity(AuthActivity.getStartIntent(this));
                finish();
                break;
        }
    }
}
