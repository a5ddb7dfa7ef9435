/*
 * Sets the sessionSettingsGateway field of a ReminderNotificationInitCommand under Dagger's
 * MembersInjector contract; it holds one Provider, and each injectMembers call takes a gateway
 * from it and passes it to the static setter, which writes the field directly.
 */
package ru.lorrevio.client.v2.domain.initialization.command;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;

public final class ReminderNotificationInitCommand_MembersInjector implements MembersInjector<ReminderNotificationInitCommand> {
  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public ReminderNotificationInitCommand_MembersInjector(
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider) {
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
  }

  public static MembersInjector<ReminderNotificationInitCommand> create(
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider) {
    return new ReminderNotificationInitCommand_MembersInjector(sessionSettingsGatewayProvider);
  }

  @Override
  public void injectMembers(ReminderNotificationInitCommand instance) {
    injectMSessionSettingsGateway(instance, sessionSettingsGatewayProvider.get());
  }

  /**
   * Usable without an injector instance when a gateway is already at hand; it overwrites whatever
   * the field held.
   */
  public static void injectMSessionSettingsGateway(
      ReminderNotificationInitCommand instance,
      ISessionSettingsGateway sessionSettingsGateway) {
    instance.sessionSettingsGateway = sessionSettingsGateway;
  }
}
