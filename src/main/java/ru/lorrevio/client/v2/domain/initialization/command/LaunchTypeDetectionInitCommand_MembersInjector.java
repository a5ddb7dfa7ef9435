/*
 * Fills the app settings gateway field of the launch type command, either from its provider in
 * injectMembers or from a given value in the static setter.
 */
package ru.lorrevio.client.v2.domain.initialization.command;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;

public final class LaunchTypeDetectionInitCommand_MembersInjector
    implements MembersInjector<LaunchTypeDetectionInitCommand> {
  private final Provider<IAppSettingsGateway> appSettingsGatewayProvider;

  public LaunchTypeDetectionInitCommand_MembersInjector(
      Provider<IAppSettingsGateway> appSettingsGatewayProvider) {
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
  }

  public static MembersInjector<LaunchTypeDetectionInitCommand> create(
      Provider<IAppSettingsGateway> appSettingsGatewayProvider) {
    return new LaunchTypeDetectionInitCommand_MembersInjector(appSettingsGatewayProvider);
  }

  @Override
  public void injectMembers(LaunchTypeDetectionInitCommand instance) {
    // The provider is asked on every call; this injector keeps no resolved instance.
    instance.appSettingsGateway = appSettingsGatewayProvider.get();
  }

  /**
   * Direct assignment with no provider lookup, for callers that already hold a gateway.
   */
  public static void injectMAppSettingsGateway(
      LaunchTypeDetectionInitCommand instance, IAppSettingsGateway appSettingsGateway) {
    instance.appSettingsGateway = appSettingsGateway;
  }
}
