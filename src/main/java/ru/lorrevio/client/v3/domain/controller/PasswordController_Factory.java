/*
 * Creates PasswordController objects for a Dagger graph from one provider of the network calls
 * manager. get() hands the stored provider to provideInstance, which reads a manager from it on
 * each call and wraps it in a new controller. The static newPasswordController does the same with
 * a manager the caller already has.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class PasswordController_Factory implements Factory<PasswordController> {
  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  public PasswordController_Factory(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    this.networkCallsManagerProvider = networkCallsManagerProvider;
  }

  @Override
  public PasswordController get() {
    return provideInstance(networkCallsManagerProvider);
  }

  public static PasswordController_Factory create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new PasswordController_Factory(networkCallsManagerProvider);
  }

  public static PasswordController newPasswordController(
      MambaNetworkCallsManager networkCallsManager) {
    return new PasswordController(networkCallsManager);
  }

  public static PasswordController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new PasswordController(networkCallsManagerProvider.get());
  }
}
