/*
 * Factory that supplies RemoveProfileController instances from a provider of the network calls
 * manager. get() delegates to provideInstance, which reads the provider and builds a new
 * controller on every call. create() wraps a provider, and newRemoveProfileController() constructs
 * directly from a ready manager.
 */
package ru.lorrevio.client.v2.controlles.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class RemoveProfileController_Factory implements Factory<RemoveProfileController> {
  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  public RemoveProfileController_Factory(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    this.networkCallsManagerProvider = networkCallsManagerProvider;
  }

  @Override
  public RemoveProfileController get() {
    // No caching happens here, so two get() calls produce two separate controllers.
    return provideInstance(networkCallsManagerProvider);
  }

  public static RemoveProfileController_Factory create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new RemoveProfileController_Factory(networkCallsManagerProvider);
  }

  public static RemoveProfileController newRemoveProfileController(
      MambaNetworkCallsManager networkCallsManager) {
    return new RemoveProfileController(networkCallsManager);
  }

  public static RemoveProfileController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new RemoveProfileController(networkCallsManagerProvider.get());
  }
}
