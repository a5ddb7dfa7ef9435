/*
 * Assigns four dependencies of the device id command, each wrapped in a LazyProvider.
 * injectMembers builds each wrapper from a method reference to its provider's get, then routes it
 * through the matching public static setter. Both paths therefore end in the same plain field
 * writes.
 */
package ru.lorrevio.client.v2.domain.initialization.command;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v2.analytics.IPerformanceTracer;
import ru.lorrevio.client.v2.network.api.feature.DeviceInfoProvider;

import unnamed.AppScopes;
import unnamed.AppSettings;
import unnamed.LazyProvider;

/**
 * Sets GenerateDeviceIdCommand's four lazily resolved dependencies: each field gets a LazyProvider
 * that asks its provider on the first get().
 */
public final class GenerateDeviceIdCommand_MembersInjector
    implements MembersInjector<GenerateDeviceIdCommand> {
  /**
   * Typed as Provider<AppSettings>; its value ends up in the command's appSettingsGateway field.
   */
  private final Provider<AppSettings> appSettingsGatewayProvider;

  private final Provider<DeviceInfoProvider> deviceInfoProviderProvider;

  private final Provider<IPerformanceTracer> performanceTracerProvider;

  private final Provider<AppScopes> scopesProvider;

  /**
   * Keeps the four providers as given; this class never calls their get methods, only passes them
   * on as method references.
   */
  public GenerateDeviceIdCommand_MembersInjector(Provider<AppSettings> appSettingsGatewayProvider,
      Provider<DeviceInfoProvider> deviceInfoProviderProvider,
      Provider<IPerformanceTracer> performanceTracerProvider, Provider<AppScopes> scopesProvider) {
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
    this.deviceInfoProviderProvider = deviceInfoProviderProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.scopesProvider = scopesProvider;
  }

  public static MembersInjector<GenerateDeviceIdCommand> create(
      Provider<AppSettings> appSettingsGatewayProvider,
      Provider<DeviceInfoProvider> deviceInfoProviderProvider,
      Provider<IPerformanceTracer> performanceTracerProvider, Provider<AppScopes> scopesProvider) {
    return new GenerateDeviceIdCommand_MembersInjector(appSettingsGatewayProvider,
        deviceInfoProviderProvider, performanceTracerProvider, scopesProvider);
  }

  @Override
  public void injectMembers(GenerateDeviceIdCommand instance) {
    // Every call creates four fresh LazyProvider objects, so two injected commands never share a
    // wrapper even when the providers themselves return shared instances.
    injectAppSettingsGateway(instance, new LazyProvider<AppSettings>(appSettingsGatewayProvider::get));
    injectDeviceInfoProvider(instance, new LazyProvider<DeviceInfoProvider>(deviceInfoProviderProvider::get));
    injectPerformanceTracer(instance, new LazyProvider<IPerformanceTracer>(performanceTracerProvider::get));
    injectScopes(instance, new LazyProvider<AppScopes>(scopesProvider::get));
  }

  /**
   * Setters take the LazyProvider, not the bare dependency, so a caller injecting by hand must
   * wrap its value first; the three setters below follow the same rule.
   */
  public static void injectAppSettingsGateway(GenerateDeviceIdCommand instance,
      LazyProvider<AppSettings> appSettingsGateway) {
    instance.appSettingsGateway = appSettingsGateway;
  }

  public static void injectDeviceInfoProvider(GenerateDeviceIdCommand instance,
      LazyProvider<DeviceInfoProvider> deviceInfoProvider) {
    instance.deviceInfoProvider = deviceInfoProvider;
  }

  public static void injectPerformanceTracer(GenerateDeviceIdCommand instance,
      LazyProvider<IPerformanceTracer> performanceTracer) {
    instance.performanceTracer = performanceTracer;
  }

  public static void injectScopes(GenerateDeviceIdCommand instance,
      LazyProvider<AppScopes> scopes) {
    instance.scopes = scopes;
  }
}
