/*
 * Supplies the two dependencies of a SessionSettingsResetCommand under Dagger's MembersInjector
 * contract: it keeps a Provider for the session settings gateway and one for the fingerprint
 * interactor, and injectMembers takes one value from each and stores them through the static
 * setters.
 */
package ru.lorrevio.client.v2.domain.initialization.command;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v3.domain.interactors.FingerprintInteractor;

public final class SessionSettingsResetCommand_MembersInjector implements MembersInjector<SessionSettingsResetCommand> {
  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public final Provider<FingerprintInteractor> fingerprintInteractorProvider;

  public SessionSettingsResetCommand_MembersInjector(
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<FingerprintInteractor> fingerprintInteractorProvider) {
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
    this.fingerprintInteractorProvider = fingerprintInteractorProvider;
  }

  public static MembersInjector<SessionSettingsResetCommand> create(
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<FingerprintInteractor> fingerprintInteractorProvider) {
    return new SessionSettingsResetCommand_MembersInjector(sessionSettingsGatewayProvider, fingerprintInteractorProvider);
  }

  @Override
  public void injectMembers(SessionSettingsResetCommand instance) {
    // The gateway is fetched and set before the interactor; each provider's get() runs once per
    // injectMembers call, and an exception from a provider stops injection, leaving the later
    // field unset.
    injectSessionSettingsGateway(instance, sessionSettingsGatewayProvider.get());
    injectFingerprintInteractor(instance, fingerprintInteractorProvider.get());
  }

  public static void injectSessionSettingsGateway(
      SessionSettingsResetCommand instance,
      ISessionSettingsGateway sessionSettingsGateway) {
    instance.sessionSettingsGateway = sessionSettingsGateway;
  }

  /**
   * Writes the field directly, so the field has to stay accessible from this package.
   */
  public static void injectFingerprintInteractor(
      SessionSettingsResetCommand instance,
      FingerprintInteractor fingerprintInteractor) {
    instance.fingerprintInteractor = fingerprintInteractor;
  }
}
