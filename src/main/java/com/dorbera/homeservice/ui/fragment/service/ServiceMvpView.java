/*
 * Callbacks the service view offers; successToAdmit receives the categories response the presenter
 * loads.
 */
package com.dorbera.homeservice.ui.fragment.service;

import com.dorbera.homeservice.data.network.models.CategoriesResponse;
import com.dorbera.homeservice.ui.base.MvpView;

public interface ServiceMvpView extends MvpView {

    void submitData(String language);

    void successToAdmit(CategoriesResponse categoriesResponse);
}
