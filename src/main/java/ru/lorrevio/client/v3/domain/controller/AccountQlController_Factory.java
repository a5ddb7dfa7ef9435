package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

/**
 * Dagger factory for AccountQlController. Every get() builds a new controller, because this class
 * caches nothing.
 */
public final class AccountQlController_Factory implements Factory<AccountQlController> {
  public final Provider<MambaNetworkCallsManager> callsManagerProvider;

  public AccountQlController_Factory(Provider<MambaNetworkCallsManager> callsManagerProvider) {
    this.callsManagerProvider = callsManagerProvider;
  }

  @Override
  public AccountQlController get() {
    return provideInstance(callsManagerProvider);
  }

  public static AccountQlController_Factory create(
      Provider<MambaNetworkCallsManager> callsManagerProvider) {
    return new AccountQlController_Factory(callsManagerProvider);
  }

  /**
   * Reads the provider once per call, so the controller gets whatever instance that binding
   * supplies at that moment.
   */
  public static AccountQlController provideInstance(
      Provider<MambaNetworkCallsManager> callsManagerProvider) {
    return new AccountQlController(callsManagerProvider.get());
  }

  public static AccountQlController newAccountQlController(
      MambaNetworkCallsManager callsManager) {
    return new AccountQlController(callsManager);
  }
}
