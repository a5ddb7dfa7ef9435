package ru.lorrevio.client.v2.domain.initialization.command;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v2.network.api.feature.DeviceIdProvider;

/**
 * Assigns GenerateDeviceIdCommand's appSettingsGateway and deviceIdProvider; direct assignment
 * needs those fields to be non-private and in this package.
 */
public final class GenerateDeviceIdCommand_MembersInjector
    implements MembersInjector<GenerateDeviceIdCommand> {
  private final Provider<IAppSettingsGateway> appSettingsGatewayProvider;

  private final Provider<DeviceIdProvider> deviceIdProviderProvider;

  public GenerateDeviceIdCommand_MembersInjector(
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<DeviceIdProvider> deviceIdProviderProvider) {
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
    this.deviceIdProviderProvider = deviceIdProviderProvider;
  }

  public static MembersInjector<GenerateDeviceIdCommand> create(
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<DeviceIdProvider> deviceIdProviderProvider) {
    return new GenerateDeviceIdCommand_MembersInjector(
        appSettingsGatewayProvider, deviceIdProviderProvider);
  }

  /**
   * Providers are read at injection time, not at construction, so bindings resolve per injected
   * instance.
   */
  @Override
  public void injectMembers(GenerateDeviceIdCommand instance) {
    instance.appSettingsGateway = appSettingsGatewayProvider.get();
    instance.deviceIdProvider = deviceIdProviderProvider.get();
  }

  /**
   * Per-field static setters store the argument unchecked, null included.
   */
  public static void injectAppSettingsGateway(
      GenerateDeviceIdCommand instance, IAppSettingsGateway appSettingsGateway) {
    instance.appSettingsGateway = appSettingsGateway;
  }

  public static void injectDeviceIdProvider(
      GenerateDeviceIdCommand instance, DeviceIdProvider deviceIdProvider) {
    instance.deviceIdProvider = deviceIdProvider;
  }
}
