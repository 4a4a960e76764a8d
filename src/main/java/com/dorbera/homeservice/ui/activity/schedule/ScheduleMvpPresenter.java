/*
 * Presenter contract for the schedule screen: loadData requests the available times for a date,
 * city, country and language.
 */
package com.dorbera.homeservice.ui.activity.schedule;

import com.dorbera.homeservice.ui.base.MvpPresenter;

public interface ScheduleMvpPresenter<V extends ScheduleMvpView> extends MvpPresenter<V> {
    void loadData(String date, String city, String country, String language);
}
