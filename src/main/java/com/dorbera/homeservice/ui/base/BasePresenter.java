package com.dorbera.homeservice.ui.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.androidnetworking.error.ANError;
import com.dorbera.homeservice.R;
import com.dorbera.homeservice.data.DataManager;
import com.dorbera.homeservice.utils.AppConstants;
import com.dorbera.homeservice.utils.rx.SchedulerProvider;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of every presenter. It holds the view between onAttach and onDetach, and the
 * subscriptions it adds to the composite disposable end when the view detaches.
 */
public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    private final DataManager mDataManager;
    private final SchedulerProvider mSchedulerProvider;
    private final CompositeDisposable mCompositeDisposable;

    private V mMvpView;

    public BasePresenter(DataManager dataManager,
                         SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        this.mDataManager = dataManager;
        this.mSchedulerProvider = schedulerProvider;
        this.mCompositeDisposable = compositeDisposable;
    }

    @Override
    public void onAttach(V mvpView) {
        mMvpView = mvpView;
    }

    /**
     * Requests still running are disposed, so their results never reach the view.
     */
    @Override
    public void onDetach() {
        mCompositeDisposable.dispose();
        mMvpView = null;
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    public V getMvpView() {
        return mMvpView;
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    public SchedulerProvider getSchedulerProvider() {
        return mSchedulerProvider;
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    /**
     * Shows a failed request on the view: the server's own message when it answered with one, or
     * the connection message when it could not be reached or its answer cannot be read.
     */
    public void handleApiError(ANError error) {
        if (error == null || !isViewAttached()) {
            return;
        }

        String message = null;
        if (error.getErrorCode() != AppConstants.API_STATUS_CODE_LOCAL_ERROR) {
            message = readServerMessage(error.getErrorBody());
        }
        if (message == null) {
            message = connectionMessage(error);
        }
        getMvpView().onError(message);
    }

    /**
     * The "message" of a JSON error body, or null when there is none.
     */
    private static String readServerMessage(String errorBody) {
        if (errorBody == null || errorBody.trim().isEmpty()) {
            return null;
        }
        try {
            JsonElement body = JsonParser.parseString(errorBody);
            if (!body.isJsonObject()) {
                return null;
            }
            JsonElement message = body.getAsJsonObject().get("message");
            if (message == null || !message.isJsonPrimitive()) {
                return null;
            }
            String text = message.getAsString();
            return text.trim().isEmpty() ? null : text;
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * The text comes from the view's resources; views are activities or fragments.
     */
    private String connectionMessage(ANError error) {
        V view = getMvpView();
        if (view instanceof Context) {
            return ((Context) view).getString(R.string.connection_error);
        }
        if (view instanceof Fragment && ((Fragment) view).getContext() != null) {
            return ((Fragment) view).getString(R.string.connection_error);
        }
        return error.getErrorDetail();
    }
}
