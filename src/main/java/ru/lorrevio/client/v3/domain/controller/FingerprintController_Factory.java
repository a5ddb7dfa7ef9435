/*
 * Supplies FingerprintController to Dagger from a FingerprintManager provider instead of the calls
 * manager that most controllers in this package receive. get() delegates to provideInstance, which
 * resolves the provider and constructs the controller.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.fingerprint.FingerprintManager;

public final class FingerprintController_Factory implements Factory<FingerprintController> {
  public final Provider<FingerprintManager> fingerprintManagerProvider;

  public FingerprintController_Factory(
      Provider<FingerprintManager> fingerprintManagerProvider) {
    this.fingerprintManagerProvider = fingerprintManagerProvider;
  }

  @Override
  public FingerprintController get() {
    return provideInstance(fingerprintManagerProvider);
  }

  public static FingerprintController_Factory create(
      Provider<FingerprintManager> fingerprintManagerProvider) {
    return new FingerprintController_Factory(fingerprintManagerProvider);
  }

  public static FingerprintController provideInstance(
      Provider<FingerprintManager> fingerprintManagerProvider) {
    // The FingerprintManager is fetched here on every call, so each get() builds a new controller
    // around whatever instance the provider returns.
    return new FingerprintController(fingerprintManagerProvider.get());
  }

  public static FingerprintController newFingerprintController(
      FingerprintManager fingerprintManager) {
    return new FingerprintController(fingerprintManager);
  }
}
