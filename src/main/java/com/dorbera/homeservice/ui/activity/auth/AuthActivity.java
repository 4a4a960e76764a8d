package com.dorbera.homeservice.ui.activity.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dorbera.homeservice.R;
import com.dorbera.homeservice.ui.base.BaseActivity;
import com.dorbera.homeservice.ui.fragment.login.LoginFragment;

import javax.inject.Inject;

/**
 * Hosts the login fragment. The presenter opens it on attach. Results of activities started by the
 * fragment (the country-code picker) reach it through FragmentActivity's own onActivityResult,
 * which this class leaves in place.
 */
public class AuthActivity extends BaseActivity implements AuthMvpView {

    @Inject
    AuthMvpPresenter<AuthMvpView> mPresenter;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, AuthActivity.class);
    }

    /**
     * The container must exist before onAttach, which loads the login fragment into it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        getActivityComponent().inject(this);
        setUp();
        mPresenter.onAttach(this);
    }

    @Override
    protected void setUp() {

    }

    @Override
    public void openLoginFragment() {
        loadFragment(LoginFragment.newInstance());
    }

    /**
     * Replaces whatever the container shows, so a re-created activity does not stack a second
     * login form on the restored one.
     */
    @Override
    public void loadFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.auth_container, fragment)
                .commit();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
