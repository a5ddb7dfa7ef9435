package ru.lorrevio.client.v2.domain.initialization.command;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v2.analytics.IPerformanceTracer;
import ru.lorrevio.client.v2.network.api.feature.DeviceInfoProvider;

import unnamed.AppScopes;
import unnamed.AppSettings;
import unnamed.LazyProvider;

/**
 * Assigns GenerateDeviceIdCommand's appSettingsGateway, deviceInfoProvider, performanceTracer and
 * scopes; direct assignment needs those fields to be non-private and in this package.
 */
public final class GenerateDeviceIdCommand_MembersInjector
    implements MembersInjector<GenerateDeviceIdCommand> {
  private final Provider<LazyProvider<AppSettings>> appSettingsGatewayProvider;

  private final Provider<LazyProvider<DeviceInfoProvider>> deviceInfoProvider;

  private final Provider<LazyProvider<IPerformanceTracer>> performanceTracerProvider;

  private final Provider<LazyProvider<AppScopes>> scopesProvider;

  public GenerateDeviceIdCommand_MembersInjector(
      Provider<LazyProvider<AppSettings>> appSettingsGatewayProvider,
      Provider<LazyProvider<DeviceInfoProvider>> deviceInfoProvider,
      Provider<LazyProvider<IPerformanceTracer>> performanceTracerProvider,
      Provider<LazyProvider<AppScopes>> scopesProvider) {
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.scopesProvider = scopesProvider;
  }

  public static MembersInjector<GenerateDeviceIdCommand> create(
      Provider<LazyProvider<AppSettings>> appSettingsGatewayProvider,
      Provider<LazyProvider<DeviceInfoProvider>> deviceInfoProvider,
      Provider<LazyProvider<IPerformanceTracer>> performanceTracerProvider,
      Provider<LazyProvider<AppScopes>> scopesProvider) {
    return new GenerateDeviceIdCommand_MembersInjector(
        appSettingsGatewayProvider, deviceInfoProvider, performanceTracerProvider, scopesProvider);
  }

  /**
   * Providers are read at injection time, not at construction, so bindings resolve per injected
   * instance.
   */
  @Override
  public void injectMembers(GenerateDeviceIdCommand instance) {
    injectAppSettingsGateway(instance, appSettingsGatewayProvider.get());
    injectDeviceInfoProvider(instance, deviceInfoProvider.get());
    injectPerformanceTracer(instance, performanceTracerProvider.get());
    injectScopes(instance, scopesProvider.get());
  }

  /**
   * Per-field static setters store the argument unchecked, null included.
   */
  public static void injectAppSettingsGateway(
      GenerateDeviceIdCommand instance, LazyProvider<AppSettings> appSettingsGateway) {
    instance.appSettingsGateway = appSettingsGateway;
  }

  public static void injectDeviceInfoProvider(
      GenerateDeviceIdCommand instance, LazyProvider<DeviceInfoProvider> deviceInfoProvider) {
    instance.deviceInfoProvider = deviceInfoProvider;
  }

  public static void injectPerformanceTracer(
      GenerateDeviceIdCommand instance, LazyProvider<IPerformanceTracer> performanceTracer) {
    instance.performanceTracer = performanceTracer;
  }

  public static void injectScopes(
      GenerateDeviceIdCommand instance, LazyProvider<AppScopes> scopes) {
    instance.scopes = scopes;
  }
}
