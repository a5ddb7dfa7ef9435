/*
 * Supplies RegistrationViewModel instances for dependency injection from three providers: an app
 * settings gateway, a RegistrationNetworkSource and a VerificationController. get() delegates to
 * provideInstance, which requests one value from each provider per call and passes them to the
 * constructor in that order. Repeated get() calls therefore produce distinct view models.
 */
package ru.lorrevio.client.v3.mvp.login.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.auth.RegistrationNetworkSource;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v3.domain.controller.VerificationController;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  public final Provider<IAppSettingsGateway> appSettingsGatewayProvider;

  /**
   * Supplies the RegistrationNetworkSource that the view model receives second, between the
   * settings gateway and the verification controller.
   */
  public final Provider<RegistrationNetworkSource> authorizeRepositoryProvider;

  public final Provider<VerificationController> verificationControllerProvider;

  public RegistrationViewModel_Factory(
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<RegistrationNetworkSource> authorizeRepositoryProvider,
      Provider<VerificationController> verificationControllerProvider) {
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
    this.authorizeRepositoryProvider = authorizeRepositoryProvider;
    this.verificationControllerProvider = verificationControllerProvider;
  }

  @Override
  public RegistrationViewModel get() {
    return provideInstance(appSettingsGatewayProvider, authorizeRepositoryProvider, verificationControllerProvider);
  }

  public static RegistrationViewModel_Factory create(
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<RegistrationNetworkSource> authorizeRepositoryProvider,
      Provider<VerificationController> verificationControllerProvider) {
    return new RegistrationViewModel_Factory(appSettingsGatewayProvider, authorizeRepositoryProvider, verificationControllerProvider);
  }

  /**
   * Takes already-resolved dependencies, so callers that own them can build a view model without
   * going through any provider.
   */
  public static RegistrationViewModel newRegistrationViewModel(
      IAppSettingsGateway appSettingsGateway, RegistrationNetworkSource authorizeRepository,
      VerificationController verificationController) {
    return new RegistrationViewModel(appSettingsGateway, authorizeRepository, verificationController);
  }

  public static RegistrationViewModel provideInstance(
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<RegistrationNetworkSource> authorizeRepositoryProvider,
      Provider<VerificationController> verificationControllerProvider) {
    // A throw from an earlier provider keeps the later ones from being called, because Java
    // evaluates these arguments left to right.
    return new RegistrationViewModel(appSettingsGatewayProvider.get(), authorizeRepositoryProvider.get(), verificationControllerProvider.get());
  }
}
