/*
 * Gives a BranchIoInitCommand its ISessionSettingsGateway: injectMembers pulls one instance from
 * the stored provider and passes it to the static setter, which writes the sessionSettingsGateway
 * field.
 */
package ru.lorrevio.client.v2.domain.initialization.command;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;

public final class BranchIoInitCommand_MembersInjector implements MembersInjector<BranchIoInitCommand> {
  /**
   * The gateway it yields receives the install link id when Branch returns one.
   */
  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public BranchIoInitCommand_MembersInjector(
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider) {
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
  }

  public static MembersInjector<BranchIoInitCommand> create(
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider) {
    return new BranchIoInitCommand_MembersInjector(sessionSettingsGatewayProvider);
  }

  @Override
  public void injectMembers(BranchIoInitCommand instance) {
    injectMSessionsSettingsGateway(instance, sessionSettingsGatewayProvider.get());
  }

  /**
   * Can be called on its own with a ready gateway, skipping the provider.
   */
  public static void injectMSessionsSettingsGateway(BranchIoInitCommand instance,
      ISessionSettingsGateway sessionSettingsGateway) {
    instance.sessionSettingsGateway = sessionSettingsGateway;
  }
}
