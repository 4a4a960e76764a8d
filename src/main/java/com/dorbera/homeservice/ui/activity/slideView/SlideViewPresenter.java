/*
 * Presenter that loads intro slides for a language. It shows the view's loading state, calls the
 * DataManager's slide endpoint with the stored access token on the io scheduler, and delivers the
 * result on the ui scheduler. A non-null response hides loading and goes to successToAdmit. A
 * failure is logged; if the view is still attached, loading is hidden and networking-library
 * errors go to handleApiError. The subscription joins the CompositeDisposable given to the
 * constructor.
 */
package com.dorbera.homeservice.ui.activity.slideView;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.data.network.models.SlideViewResponse;
import com.dorbera.homeservice.ui.base.BasePresenter;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class SlideViewPresenter<V extends SlideViewMvpView> extends BasePresenter<V> implements SlideViewMvpPresenter<V> {

    @Inject
    public SlideViewPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                              CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onLoadData(String language) {

        getMvpView().showLoading();


        getCompositeDisposable().add(getDataManager()
                .doServerSlideViewApiCall(getDataManager().getAccessToken(),language)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<SlideViewResponse>() {
                    @Override
                    public void accept(SlideViewResponse response) throws Exception {
                        // A null response skips both view calls, leaving the loading state
                        // visible.
                        if (response != null) {
                            getMvpView().hideLoading();
                            getMvpView().successToAdmit(response);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("DATALINK","error: "+throwable.getCause());
                        // The log line above runs first, so failures are recorded even after the
                        // view detaches.
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideLoading();
                        Log.e("DATALINK","accept: "+throwable.getCause());

                        // handle the api error here
                        if (throwable instanceof ANError) {
                            // Other throwable types are only logged and the loading state is
                            // hidden.
                            handleApiError((ANError) throwable);
                        }
                    }
                }));
    }
}
