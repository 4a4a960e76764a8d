/*
 * Presenter contract for the auth screen, adding nothing to MvpPresenter beyond the AuthMvpView
 * bound.
 */
package com.dorbera.homeservice.ui.activity.auth;

import com.dorbera.homeservice.ui.base.MvpPresenter;

public interface AuthMvpPresenter<V extends AuthMvpView> extends MvpPresenter<V> {
}
