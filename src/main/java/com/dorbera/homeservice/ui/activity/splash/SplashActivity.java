package com.dorbera.homeservice.ui.activity.splash;

import android.os.Bundle;

import com.dorbera.homeservice.R;
import com.dorbera.homeservice.ui.activity.language.LanguageActivity;
import com.dorbera.homeservice.ui.activity.main.MainActivity;
import com.dorbera.homeservice.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * The launcher. It shows the app logo while the presenter decides where to go, starts that
 * screen and finishes, so Back from the next screen leaves the app.
 */
public class SplashActivity extends BaseActivity implements SplashMvpView {

    @Inject
    SplashMvpPresenter<SplashMvpView> mPresenter;

    /**
     * Injection must come before onAttach, which routes at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getActivityComponent().inject(this);
        setUp();
        mPresenter.onAttach(this);
    }

    @Override
    protected void setUp() {

    }

    @Override
    public void openLanguageActivity() {
        startActivity(LanguageActivity.getStartIntent(this));
        finish();
    }

    @Override
    public void openMainActivity() {
        startActivity(MainActivity.getStartIntent(this));
        finish();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
