package com.dorbera.homeservice.ui.activity.splash;

import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.ui.base.BasePresenter;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SplashPresenter<V extends SplashMvpView> extends BasePresenter<V>
        implements SplashMvpPresenter<V> {

    @Inject
    public SplashPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Routes as soon as the view attaches. A user signed in with the server (the mode stored at
     * login by LoginPresenter) goes straight to the main screen; anyone else starts with the
     * language choice, which leads on to login.
     */
    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        decideNextActivity();
    }

    private void decideNextActivity() {
        if (getDataManager().getCurrentUserLoggedInMode()
                == DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER.getType()) {
            getMvpView().openMainActivity();
        } else {
            getMvpView().openLanguageActivity();
        }
    }
}
