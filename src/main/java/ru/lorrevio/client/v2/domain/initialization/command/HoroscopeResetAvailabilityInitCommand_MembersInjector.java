/*
 * Fills the single session settings gateway field of the horoscope reset command. The value comes
 * either from its provider through injectMembers or from a supplied value through the static
 * setter.
 */
package ru.lorrevio.client.v2.domain.initialization.command;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;

public final class HoroscopeResetAvailabilityInitCommand_MembersInjector
    implements MembersInjector<HoroscopeResetAvailabilityInitCommand> {
  private final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public HoroscopeResetAvailabilityInitCommand_MembersInjector(
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider) {
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
  }

  public static MembersInjector<HoroscopeResetAvailabilityInitCommand> create(
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider) {
    return new HoroscopeResetAvailabilityInitCommand_MembersInjector(
        sessionSettingsGatewayProvider);
  }

  @Override
  public void injectMembers(HoroscopeResetAvailabilityInitCommand instance) {
    // Resolves the provider on every call rather than keeping the result in this injector.
    instance.sessionSettingsGateway = sessionSettingsGatewayProvider.get();
  }

  /**
   * Writes the given gateway straight into the package-visible field; no provider is consulted.
   */
  public static void injectMSessionSettingsGateway(
      HoroscopeResetAvailabilityInitCommand instance,
      ISessionSettingsGateway sessionSettingsGateway) {
    instance.sessionSettingsGateway = sessionSettingsGateway;
  }
}
