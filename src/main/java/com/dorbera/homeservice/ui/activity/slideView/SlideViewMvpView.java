/*
 * View contract for the intro slideshow: the screen requests slides for a language and later
 * receives the loaded response.
 */
package com.dorbera.homeservice.ui.activity.slideView;

import com.dorbera.homeservice.data.network.models.SlideViewResponse;
import com.dorbera.homeservice.ui.base.MvpView;

public interface SlideViewMvpView extends MvpView {
    void submitData(String language);
    void successToAdmit(SlideViewResponse response);
}
