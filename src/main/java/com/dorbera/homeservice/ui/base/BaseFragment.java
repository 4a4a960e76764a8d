package com.dorbera.homeservice.ui.base;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.Unbinder;

import com.dorbera.homeservice.di.component.ActivityComponent;

/**
 * Base of the screens' fragments. Injection and the MvpView calls go through the host
 * BaseActivity, so loading and messages look the same as on the activities.
 */
public abstract class BaseFragment extends Fragment implements MvpView {

    private Unbinder mUnBinder;

    /**
     * Null when the fragment is not attached to a BaseActivity; callers check for that.
     */
    public ActivityComponent getActivityComponent() {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            return activity.getActivityComponent();
        }
        return null;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    protected abstract void setUp(View view);

    @Override
    public void showLoading() {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.hideLoading();
        }
    }

    @Override
    public void onError(String message) {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.onError(message);
        }
    }

    @Override
    public void showMessage(String message) {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.showMessage(message);
        }
    }

    @Override
    public void onDestroy() {
        if (mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }
        super.onDestroy();
    }

    private BaseActivity getBaseActivity() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            return (BaseActivity) activity;
        }
        return null;
    }
}
