/*
 * Builds BillingController objects for Dagger by taking a MambaNetworkCallsManager and a
 * MambaNetworkManager from the stored providers on each get call. create wraps the two providers
 * in a new factory, and newBillingController takes ready-made managers.
 */
package ru.lorrevio.client.v2.billing.controllers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import ru.lorrevio.client.v2.network.MambaNetworkManager;

public final class BillingController_Factory implements Factory<BillingController> {
  private final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  private final Provider<MambaNetworkManager> networkManagerProvider;

  public BillingController_Factory(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<MambaNetworkManager> networkManagerProvider) {
    this.networkCallsManagerProvider = networkCallsManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public BillingController get() {
    return provideInstance(networkCallsManagerProvider, networkManagerProvider);
  }

  public static BillingController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<MambaNetworkManager> networkManagerProvider) {
    // Both providers are read on every call and nothing is cached here, so each call builds a new
    // controller. The arguments follow the constructor's order: the calls manager first, then the
    // network manager.
    return new BillingController(networkCallsManagerProvider.get(), networkManagerProvider.get());
  }

  public static BillingController_Factory create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<MambaNetworkManager> networkManagerProvider) {
    return new BillingController_Factory(networkCallsManagerProvider, networkManagerProvider);
  }

  public static BillingController newBillingController(MambaNetworkCallsManager networkCallsManager,
      MambaNetworkManager networkManager) {
    return new BillingController(networkCallsManager, networkManager);
  }
}
