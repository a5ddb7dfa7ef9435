/*
 * Builds SearchFilterController instances for Dagger from a single network-calls-manager provider.
 * The constructor keeps the provider without resolving it. Every get() goes through
 * provideInstance, which reads a manager at that point and wraps it in a fresh controller.
 * newSearchFilterController accepts an already obtained manager.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class SearchFilterController_Factory implements Factory<SearchFilterController> {
  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  public SearchFilterController_Factory(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    this.networkCallsManagerProvider = networkCallsManagerProvider;
  }

  @Override
  public SearchFilterController get() {
    return provideInstance(networkCallsManagerProvider);
  }

  public static SearchFilterController_Factory create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new SearchFilterController_Factory(networkCallsManagerProvider);
  }

  public static SearchFilterController newSearchFilterController(
      MambaNetworkCallsManager networkCallsManager) {
    return new SearchFilterController(networkCallsManager);
  }

  public static SearchFilterController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    // A null provider, or a provider that throws, makes this call fail before any controller
    // exists.
    return new SearchFilterController(networkCallsManagerProvider.get());
  }
}
