/*
 * Supplies BillingRepositoryImpl objects to Dagger from a single BillingNetworkSource provider.
 * get forwards the stored provider to provideInstance, which resolves it and calls the
 * constructor, so every call yields a new repository.
 */
package ru.lorrevio.client.repository_module.billing;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.billing.BillingNetworkSource;

public final class BillingRepositoryImpl_Factory implements Factory<BillingRepositoryImpl> {
  public final Provider<BillingNetworkSource> networkSourceProvider;

  public BillingRepositoryImpl_Factory(Provider<BillingNetworkSource> networkSourceProvider) {
    this.networkSourceProvider = networkSourceProvider;
  }

  public static BillingRepositoryImpl_Factory create(
      Provider<BillingNetworkSource> networkSourceProvider) {
    return new BillingRepositoryImpl_Factory(networkSourceProvider);
  }

  /**
   * For callers that already hold a network source; no provider is involved.
   */
  public static BillingRepositoryImpl newBillingRepositoryImpl(BillingNetworkSource networkSource) {
    return new BillingRepositoryImpl(networkSource);
  }

  public static BillingRepositoryImpl provideInstance(
      Provider<BillingNetworkSource> networkSourceProvider) {
    // The provider is queried on every call, so anything it throws surfaces here before a
    // repository exists.
    return new BillingRepositoryImpl(networkSourceProvider.get());
  }

  @Override
  public BillingRepositoryImpl get() {
    return provideInstance(networkSourceProvider);
  }
}
