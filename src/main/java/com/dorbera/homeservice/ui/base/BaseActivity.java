package com.dorbera.homeservice.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Unbinder;

import com.dorbera.homeservice.HomeServiceApp;
import com.dorbera.homeservice.R;
import com.dorbera.homeservice.di.component.ActivityComponent;
import com.dorbera.homeservice.di.component.DaggerActivityComponent;
import com.dorbera.homeservice.di.module.ActivityModule;

/**
 * Base of every screen. It builds the activity's ActivityComponent, keeps the view unbinder and
 * implements the MvpView calls that presenters make: a progress dialog while a request runs, and
 * messages and errors shown as toasts.
 */
public abstract class BaseActivity extends AppCompatActivity implements MvpView {

    private ActivityComponent mActivityComponent;

    private Unbinder mUnBinder;

    private ProgressDialog mProgressDialog;

    /**
     * The component is built before super.onCreate, so fragments that the framework restores
     * during super.onCreate can already inject from it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(((HomeServiceApp) getApplication()).getComponent())
                .build();
        super.onCreate(savedInstanceState);
    }

    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    /**
     * Several screens bind with ButterKnife without handing over the unbinder, so it may stay
     * null.
     */
    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    public Context getContext() {
        return this;
    }

    /**
     * Hides the soft keyboard from whichever view has the focus, if any.
     */
    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * One dialog at a time: a second call while one is showing replaces it.
     */
    @Override
    public void showLoading() {
        hideLoading();
        if (isFinishing()) {
            return;
        }
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.core_loading));
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    /**
     * Safe to call when nothing is showing.
     */
    @Override
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
    }

    /**
     * An empty or null message falls back to a general error text, so the user always sees that
     * something failed.
     */
    @Override
    public void onError(String message) {
        if (TextUtils.isEmpty(message)) {
            message = getString(R.string.core_some_error);
        }
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            message = getString(R.string.core_some_error);
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    protected abstract void setUp();

    /**
     * Subclasses detach their presenter first and then call this.
     */
    @Override
    protected void onDestroy() {
        hideLoading();
        if (mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }
        super.onDestroy();
    }
}
