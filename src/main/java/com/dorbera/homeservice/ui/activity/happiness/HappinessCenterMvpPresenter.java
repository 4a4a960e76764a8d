/*
 * Presenter contract for the happiness screen: onHappinessData sends the user's details, message,
 * reason and language.
 */
package com.dorbera.homeservice.ui.activity.happiness;

import com.dorbera.homeservice.ui.base.MvpPresenter;

public interface HappinessCenterMvpPresenter<V extends HappinessCenterMvpView> extends MvpPresenter<V> {
  void onHappinessData(String name, String phone, String email, String details, String reason, String lang);
}
