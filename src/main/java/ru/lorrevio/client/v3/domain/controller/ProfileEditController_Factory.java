/*
 * Builds ProfileEditController instances for a Dagger graph from one network-calls-manager
 * provider. The stored provider is read only inside provideInstance, which get() calls, so each
 * get() fetches a manager anew and returns a separate controller. newProfileEditController builds
 * one from a manager the caller supplies.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class ProfileEditController_Factory implements Factory<ProfileEditController> {
  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  public ProfileEditController_Factory(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    // Stored as given, without a null check, so a null provider fails only when get() runs.
    this.networkCallsManagerProvider = networkCallsManagerProvider;
  }

  @Override
  public ProfileEditController get() {
    return provideInstance(networkCallsManagerProvider);
  }

  public static ProfileEditController_Factory create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new ProfileEditController_Factory(networkCallsManagerProvider);
  }

  public static ProfileEditController newProfileEditController(
      MambaNetworkCallsManager networkCallsManager) {
    return new ProfileEditController(networkCallsManager);
  }

  public static ProfileEditController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new ProfileEditController(networkCallsManagerProvider.get());
  }
}
