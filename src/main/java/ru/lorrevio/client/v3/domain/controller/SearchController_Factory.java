/*
 * Creates SearchController objects for a Dagger graph from one network-calls-manager provider.
 * get() delegates to provideInstance, which asks the provider for a manager at that moment and
 * constructs a new controller from it. newSearchController does the same with a manager passed in
 * directly, and create() simply wraps the constructor.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class SearchController_Factory implements Factory<SearchController> {
  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  public SearchController_Factory(Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    this.networkCallsManagerProvider = networkCallsManagerProvider;
  }

  @Override
  public SearchController get() {
    return provideInstance(networkCallsManagerProvider);
  }

  public static SearchController_Factory create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new SearchController_Factory(networkCallsManagerProvider);
  }

  public static SearchController newSearchController(MambaNetworkCallsManager networkCallsManager) {
    return new SearchController(networkCallsManager);
  }

  public static SearchController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new SearchController(networkCallsManagerProvider.get());
  }
}
