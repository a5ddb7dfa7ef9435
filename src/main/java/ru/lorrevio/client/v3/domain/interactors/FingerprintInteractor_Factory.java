/*
 * Builds FingerprintInteractor objects from a fingerprint manager, an app settings gateway and an
 * account gateway, each held as a provider. Each get() resolves the three through provideInstance
 * and constructs a new interactor. create() wraps providers in a new factory, and
 * newFingerprintInteractor builds one from objects already in hand.
 */
package ru.lorrevio.client.v3.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v3.domain.controller.fingerprint.FingerprintManager;

public final class FingerprintInteractor_Factory implements Factory<FingerprintInteractor> {
  /**
   * All three providers are stored as given and are called only inside provideInstance, so a null
   * one fails there with a NullPointerException rather than at construction.
   */
  public final Provider<FingerprintManager> fingerprintManagerProvider;

  public final Provider<IAppSettingsGateway> appSettingsGatewayProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public FingerprintInteractor_Factory(Provider<FingerprintManager> fingerprintManagerProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    this.fingerprintManagerProvider = fingerprintManagerProvider;
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public FingerprintInteractor get() {
    return provideInstance(fingerprintManagerProvider, appSettingsGatewayProvider, accountGatewayProvider);
  }

  public static FingerprintInteractor provideInstance(
      Provider<FingerprintManager> fingerprintManagerProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    // Arguments resolve in the order manager, settings, account, which is also the constructor's
    // parameter order. A change to that order must be matched here and in
    // newFingerprintInteractor.
    return new FingerprintInteractor(fingerprintManagerProvider.get(), appSettingsGatewayProvider.get(), accountGatewayProvider.get());
  }

  public static FingerprintInteractor_Factory create(
      Provider<FingerprintManager> fingerprintManagerProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new FingerprintInteractor_Factory(fingerprintManagerProvider, appSettingsGatewayProvider, accountGatewayProvider);
  }

  public static FingerprintInteractor newFingerprintInteractor(
      FingerprintManager fingerprintManager, IAppSettingsGateway appSettingsGateway,
      IAccountGateway accountGateway) {
    return new FingerprintInteractor(fingerprintManager, appSettingsGateway, accountGateway);
  }
}
