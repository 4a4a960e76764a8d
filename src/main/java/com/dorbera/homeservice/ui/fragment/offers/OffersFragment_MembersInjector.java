/*
 * Sets the presenter and adapter fields of an OffersFragment from two providers. Each
 * injectMembers call asks each provider once, presenter first and adapter second, and writes the
 * results into the fragment's fields. The static inject methods each make one assignment and can
 * be called on their own, without the providers.
 */
package com.dorbera.homeservice.ui.fragment.offers;

import com.dorbera.homeservice.adapters.OffersAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OffersFragment_MembersInjector implements MembersInjector<OffersFragment> {
  private final Provider<OffersMvpPresenter<OffersMvpView>> mPresenterProvider;

  private final Provider<OffersAdapter> offersAdapterProvider;

  public OffersFragment_MembersInjector(
      Provider<OffersMvpPresenter<OffersMvpView>> mPresenterProvider,
      Provider<OffersAdapter> offersAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.offersAdapterProvider = offersAdapterProvider;
  }

  public static MembersInjector<OffersFragment> create(
      Provider<OffersMvpPresenter<OffersMvpView>> mPresenterProvider,
      Provider<OffersAdapter> offersAdapterProvider) {
    return new OffersFragment_MembersInjector(mPresenterProvider, offersAdapterProvider);
  }

  @Override
  public void injectMembers(OffersFragment instance) {
    // Whether repeated calls hand out the same presenter and adapter depends on how each provider
    // is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectOffersAdapter(instance, offersAdapterProvider.get());
  }

  public static void injectMPresenter(OffersFragment instance,
      OffersMvpPresenter<OffersMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectOffersAdapter(OffersFragment instance, OffersAdapter offersAdapter) {
    instance.offersAdapter = offersAdapter;
  }
}
