/*
 * Presenter contract for the order screen: loading one order's details, and sending a cancel
 * request.
 */
package com.dorbera.homeservice.ui.activity.order;

import com.dorbera.homeservice.ui.base.MvpPresenter;

import java.util.Map;

public interface OrderDetailsMvpPresenter<V extends OrderDetailsMvpView> extends MvpPresenter<V> {


    void onOderData(int id,String language);

    void orderCancel(Map<String, String> param);


}
