/*
 * Sends the happiness-center form to the server through the data manager and reports back to the
 * view. onHappinessData shows the loading indicator, builds the request model and subscribes. The
 * reply goes to successToAdmitHappiness, and failures from the API layer go to handleApiError.
 */
package com.dorbera.homeservice.ui.activity.happiness;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.data.network.models.HappinessCenterModel;
import com.dorbera.homeservice.data.network.models.HappinessCenterResponse;
import com.dorbera.homeservice.ui.base.BasePresenter;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class HappinessCenterPresenter<V extends HappinessCenterMvpView> extends BasePresenter<V> implements HappinessCenterMvpPresenter<V> {

  @Inject
  public HappinessCenterPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public void onHappinessData(String username, String phoneNumber, String email, String message, String reason, String languageCode) {
    getMvpView().showLoading();
    // The request runs on the io scheduler and its result is delivered on the ui scheduler, so the
    // view callbacks run on the UI thread. The subscription is kept in the shared composite
    // disposable. The model takes email before phone number, unlike this method's parameters.
    getCompositeDisposable().add(getDataManager()
      .doServerHappinessCenterApiCall(getDataManager().getAccessToken(),new HappinessCenterModel(username, email, phoneNumber, message, reason,languageCode))
      .subscribeOn(getSchedulerProvider().io())
      .observeOn(getSchedulerProvider().ui())
      .subscribe(new Consumer<HappinessCenterResponse>() {
        @Override
        public void accept(HappinessCenterResponse response) throws Exception {
          if (null != response) {
            getMvpView().hideLoading();
            getMvpView().successToAdmitHappiness(response);
          }
        }
      }, new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
          Log.e("DATALINK","error: " + throwable.getCause());
          // If the view has detached since the call started, nothing more is done. Otherwise
          // loading is hidden, and only ANError failures get API error handling; other failures
          // are just logged.
          if (!isViewAttached()) {
            return;
          }
          getMvpView().hideLoading();
          Log.e("DATALINK","accept: " + throwable.getCause());
          if (throwable instanceof ANError) {
            handleApiError((ANError) throwable);
          }
        }
      }));
  }
}
