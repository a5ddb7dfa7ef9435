/*
 * Supplies VerificationResultViewModel instances to Dagger from a single ISessionSettingsGateway
 * provider; unlike the other verification view models here, it takes no VerificationController.
 * get() resolves the gateway through provideInstance and builds a new view model on each call.
 */
package ru.lorrevio.client.v3.mvp.verification.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;

public final class VerificationResultViewModel_Factory implements Factory<VerificationResultViewModel> {
  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public VerificationResultViewModel_Factory(
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider) {
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
  }

  @Override
  public VerificationResultViewModel get() {
    return provideInstance(sessionSettingsGatewayProvider);
  }

  /**
   * Wraps the provider; resolution waits until get().
   */
  public static VerificationResultViewModel_Factory create(
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider) {
    return new VerificationResultViewModel_Factory(sessionSettingsGatewayProvider);
  }

  /**
   * Resolves the gateway at call time, so the view model receives whatever instance the provider's
   * scoping yields.
   */
  public static VerificationResultViewModel provideInstance(
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider) {
    return new VerificationResultViewModel(sessionSettingsGatewayProvider.get());
  }

  public static VerificationResultViewModel newVerificationResultViewModel(
      ISessionSettingsGateway sessionSettingsGateway) {
    return new VerificationResultViewModel(sessionSettingsGateway);
  }
}
