/*
 * Builds GooglePlayBillingRepositoryImpl objects around a BillingNetworkSource. The provider is
 * kept as is and only resolved in provideInstance, once per get(), so each repository built here
 * receives the network source the provider returns at that call.
 */
package ru.lorrevio.client.billing;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.billing.BillingNetworkSource;

public final class GooglePlayBillingRepositoryImpl_Factory implements Factory<GooglePlayBillingRepositoryImpl> {
  public final Provider<BillingNetworkSource> networkSourceProvider;

  public GooglePlayBillingRepositoryImpl_Factory(
      Provider<BillingNetworkSource> networkSourceProvider) {
    this.networkSourceProvider = networkSourceProvider;
  }

  @Override
  public GooglePlayBillingRepositoryImpl get() {
    return provideInstance(networkSourceProvider);
  }

  public static GooglePlayBillingRepositoryImpl_Factory create(
      Provider<BillingNetworkSource> networkSourceProvider) {
    return new GooglePlayBillingRepositoryImpl_Factory(networkSourceProvider);
  }

  public static GooglePlayBillingRepositoryImpl provideInstance(
      Provider<BillingNetworkSource> networkSourceProvider) {
    return new GooglePlayBillingRepositoryImpl(networkSourceProvider.get());
  }

  /**
   * Skips the provider when a BillingNetworkSource is already in hand; the argument goes straight
   * to the constructor.
   */
  public static GooglePlayBillingRepositoryImpl newGooglePlayBillingRepositoryImpl(
      BillingNetworkSource networkSource) {
    return new GooglePlayBillingRepositoryImpl(networkSource);
  }
}
