/*
 * Builds DeactivateSubscriptionViewModel objects from a provider of SettingsController and a
 * provider of IAccountGateway. get() hands both providers to provideInstance, which resolves them
 * and calls the view model constructor. create() only wraps the providers in a new factory.
 * newDeactivateSubscriptionViewModel takes ready dependencies and skips the providers.
 */
package ru.lorrevio.client.v3.mvp.settings.model.payments;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.controller.SettingsController;

public final class DeactivateSubscriptionViewModel_Factory implements Factory<DeactivateSubscriptionViewModel> {
  /**
   * Kept unresolved until get(); the factory caches nothing, so whether view models share one
   * SettingsController depends on this provider.
   */
  public final Provider<SettingsController> settingsControllerProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public DeactivateSubscriptionViewModel_Factory(
      Provider<SettingsController> settingsControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    this.settingsControllerProvider = settingsControllerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public DeactivateSubscriptionViewModel get() {
    return provideInstance(settingsControllerProvider, accountGatewayProvider);
  }

  public static DeactivateSubscriptionViewModel_Factory create(
      Provider<SettingsController> settingsControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new DeactivateSubscriptionViewModel_Factory(settingsControllerProvider, accountGatewayProvider);
  }

  public static DeactivateSubscriptionViewModel newDeactivateSubscriptionViewModel(
      SettingsController settingsController, IAccountGateway accountGateway) {
    return new DeactivateSubscriptionViewModel(settingsController, accountGateway);
  }

  public static DeactivateSubscriptionViewModel provideInstance(
      Provider<SettingsController> settingsControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    // Arguments are evaluated left to right, so the controller provider runs before the gateway
    // provider; an exception from either stops construction.
    return new DeactivateSubscriptionViewModel(settingsControllerProvider.get(), accountGatewayProvider.get());
  }
}
