/*
 * View contract the gallery presenter calls into: submitData starts a load for a language, and
 * successToAdmit receives the fetched response.
 */
package com.dorbera.homeservice.ui.activity.productGalary;

import com.dorbera.homeservice.data.network.models.ProductGalaryResponse;
import com.dorbera.homeservice.ui.base.MvpView;

public interface ProductGalaryMvpView extends MvpView {
    void submitData(String language);

    void successToAdmit(ProductGalaryResponse response);
}
