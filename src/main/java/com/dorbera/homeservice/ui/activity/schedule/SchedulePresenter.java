/*
 * Fetches the available service times for a day and passes them to the attached schedule view.
 * loadData shows a loading indicator, then requests the times from the DataManager. The request
 * runs on the io scheduler and its result is handled on the ui scheduler. The subscription is held
 * in the CompositeDisposable given to the constructor.
 */
package com.dorbera.homeservice.ui.activity.schedule;

import com.androidnetworking.error.ANError;
import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.data.network.models.TimeResponse;
import com.dorbera.homeservice.ui.base.BasePresenter;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class SchedulePresenter<V extends ScheduleMvpView> extends BasePresenter<V> implements ScheduleMvpPresenter<V> {

    @Inject
    public SchedulePresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }


    @Override
    public void loadData(String date, String city, String country, String language) {

        getMvpView().showLoading();
        // Work runs on the io scheduler and results are delivered on the ui scheduler, so both
        // callbacks can touch views.
        getCompositeDisposable().add(getDataManager()
                .getServiceTime(date, city, country, language)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<TimeResponse>() {
                    @Override
                    public void accept(TimeResponse response) throws Exception {
                        // hideLoading and successData run only when a response is present.
                        if (response != null) {
                            getMvpView().hideLoading();
                            getMvpView().successData(response);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures that arrive after the view has detached are dropped without
                        // hiding the loading indicator or reporting anything.
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        // Only ANError failures go to handleApiError; any other throwable just
                        // hides the loading indicator.
                        if (throwable instanceof ANError) {
                            handleApiError((ANError) throwable);
                        }
                    }
                }));
    }


}
