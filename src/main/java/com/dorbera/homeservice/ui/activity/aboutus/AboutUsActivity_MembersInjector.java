/*
 * Injects the presenter into AboutUsActivity: injectMembers takes a presenter from the provider
 * and passes it to the static injectMPresenter, which writes the package-private field directly.
 */
package com.dorbera.homeservice.ui.activity.aboutus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsActivity_MembersInjector implements MembersInjector<AboutUsActivity> {
    private final Provider<AboutUsMvpPresenter<AboutUsMvpView>> mPresenterProvider;

    public AboutUsActivity_MembersInjector(Provider<AboutUsMvpPresenter<AboutUsMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AboutUsActivity> create(Provider<AboutUsMvpPresenter<AboutUsMvpView>> mPresenterProvider) {
        return new AboutUsActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AboutUsActivity instance) {
        // A value is requested from the provider on every call; whether that is a new presenter
        // depends on how the provider is bound.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(AboutUsActivity instance, AboutUsMvpPresenter<AboutUsMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
