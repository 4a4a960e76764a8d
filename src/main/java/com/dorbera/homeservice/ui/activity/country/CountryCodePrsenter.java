/*
 * Presenter for the country-code screen. Its only behaviour of its own is to tell the view to fill
 * its data right after the view attaches. All three dependencies pass straight to BasePresenter.
 */
package com.dorbera.homeservice.ui.activity.country;

import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.ui.base.BasePresenter;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class CountryCodePrsenter<V extends CountryCodeMvpView> extends BasePresenter<V>
        implements CountryCodeMvpPresenter<V> {

    @Inject
    public CountryCodePrsenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        // super.onAttach runs first so that getMvpView() on the next line has the newly attached
        // view to return.
        super.onAttach(mvpView);
        getMvpView().setData();
    }
}
