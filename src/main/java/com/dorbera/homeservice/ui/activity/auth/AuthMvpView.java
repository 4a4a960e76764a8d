/*
 * Screen operations the auth presenter may call: show the login fragment, or swap in any given
 * fragment.
 */
package com.dorbera.homeservice.ui.activity.auth;

import androidx.fragment.app.Fragment;

import com.dorbera.homeservice.ui.base.MvpView;

public interface AuthMvpView extends MvpView {
	void openLoginFragment();

	void loadFragment(Fragment fragment);
}
