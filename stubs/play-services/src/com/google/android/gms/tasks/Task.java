/*
 * Stand-in for Google Play services: com.google.android.gms.tasks.Task (play-services-tasks).
 * The served library only talks to the Google Play services app, which no machine here has.
 * Written from this app's calls only (MapFragment, MapPresenter and their interfaces).
 */
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * The result of an operation. The only operation here (the location settings check) finishes at
 * once and succeeds, so a Task is made already succeeded. Listeners run on the main thread after
 * the current message, and not at all once their activity is finishing or destroyed.
 */
public final class Task<TResult> {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private final TResult result;

    private Task(TResult result) {
        this.result = result;
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result);
    }

    public Task<TResult> addOnSuccessListener(final Activity activity, final OnSuccessListener<? super TResult> listener) {
        MAIN_HANDLER.post(() -> {
            if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
                return;
            }
            listener.onSuccess(result);
        });
        return this;
    }

    /**
     * A succeeded task never reports a failure, so the listener is not kept.
     */
    public Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) {
        return this;
    }
}
