/*
 * Fills CartActivity's injected fields: injectMembers takes one CartAdapter and one DataManager
 * from the stored providers and writes them through the two static setters, adapter first.
 */
package com.dorbera.homeservice.ui.activity.cart;

import com.dorbera.homeservice.adapters.CartAdapter;
import com.dorbera.homeservice.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartActivity_MembersInjector implements MembersInjector<CartActivity> {
  private final Provider<CartAdapter> cartAdapterProvider;

  private final Provider<DataManager> dataManagerProvider;

  public CartActivity_MembersInjector(Provider<CartAdapter> cartAdapterProvider,
	  Provider<DataManager> dataManagerProvider) {
	this.cartAdapterProvider = cartAdapterProvider;
	this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<CartActivity> create(Provider<CartAdapter> cartAdapterProvider,
	  Provider<DataManager> dataManagerProvider) {
	return new CartActivity_MembersInjector(cartAdapterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(CartActivity instance) {
	// Both providers are queried on each call, so injecting again replaces the adapter and
	// DataManager with whatever the providers now return.
	injectCartAdapter(instance, cartAdapterProvider.get());
	injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectCartAdapter(CartActivity instance, CartAdapter cartAdapter) {
	// These direct field writes require cartAdapter and dataManager in CartActivity to stay
	// non-private.
	instance.cartAdapter = cartAdapter;
  }

  public static void injectDataManager(CartActivity instance, DataManager dataManager) {
	instance.dataManager = dataManager;
  }
}
