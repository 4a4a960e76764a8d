/*
 * Fetches the FAQ list for a language and reports it to the attached FAQ view. loadData shows
 * loading, then runs the server call with the stored access token on the io scheduler and delivers
 * the result on the ui scheduler. On success it hides loading and passes the response to
 * successToAdmit. On failure it hides loading and routes network errors to handleApiError.
 */
package com.dorbera.homeservice.ui.activity.faqs;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.data.network.models.FaqsResponse;
import com.dorbera.homeservice.ui.base.BasePresenter;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class FaqsPresenter <V extends FaqsMvpView> extends BasePresenter<V>
        implements FaqsMvpPresenter<V>{

    @Inject
    public FaqsPresenter(DataManager mDataManager,
                               SchedulerProvider mSchedulerProvider,
                               CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void loadData(String language) {
        // This runs with no attachment check, so loadData needs onAttach to have run first.
        getMvpView().showLoading();

        // The subscription goes into the CompositeDisposable passed to the constructor, so
        // clearing that container cancels this request.
        getCompositeDisposable().add(getDataManager()
                .doServerFaqsApiCall(getDataManager().getAccessToken(),language)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<FaqsResponse>() {
                    @Override
                    public void accept(FaqsResponse response) throws Exception {
                        if (response != null) {
                            getMvpView().hideLoading();
                            getMvpView().successToAdmit(response);

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        Log.e("DATALINK", "error: "+e.getCause() );
                        // If the view was detached in the meantime, the error is only logged.
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        Log.e("DATALINK", "accept: "+e.getCause() );
                        // Other Throwable types get no handling beyond the logs above.
                        if (e instanceof ANError) {
                            handleApiError((ANError) e);
                        }
                    }
                }));
    }
}
