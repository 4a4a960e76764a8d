/*
 * View contract for the happiness screen: submitHappinessData starts a send, and
 * successToAdmitHappiness receives the server's reply to it.
 */
package com.dorbera.homeservice.ui.activity.happiness;

import com.dorbera.homeservice.data.network.models.HappinessCenterResponse;
import com.dorbera.homeservice.ui.base.MvpView;

public interface HappinessCenterMvpView extends MvpView {

  void submitHappinessData(String name, String phone, String email, String details, String reason, String lang);

  void successToAdmitHappiness(HappinessCenterResponse response);
}
