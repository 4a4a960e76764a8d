/*
 * Drawer-control calls that the main screen's presenter can make on its view, on top of the base
 * MvpView.
 */
package com.dorbera.homeservice.ui.activity.main;

import com.dorbera.homeservice.ui.base.MvpView;

public interface MainMvpView extends MvpView {

    void openNavigationDrawer();

    void closeNavigationDrawer();

    void lockDrawer();

    void unlockDrawer();

}
