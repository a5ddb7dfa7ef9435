/*
 * Dagger factory for AppsFlyerChatEndpoint, whose only dependency is the app-settings gateway.
 * get() and provideInstance ask the stored provider for the gateway and build a new endpoint each
 * time. create wraps a provider in a new factory, and newAppsFlyerChatEndpoint takes the gateway
 * directly.
 */
package ru.lorrevio.client.v2.analytics.appsflyer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;

public final class AppsFlyerChatEndpoint_Factory implements Factory<AppsFlyerChatEndpoint> {
  public final Provider<IAppSettingsGateway> appSettingsGatewayProvider;

  public AppsFlyerChatEndpoint_Factory(
      Provider<IAppSettingsGateway> appSettingsGatewayProvider) {
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
  }

  @Override
  public AppsFlyerChatEndpoint get() {
    return provideInstance(appSettingsGatewayProvider);
  }

  public static AppsFlyerChatEndpoint_Factory create(
      Provider<IAppSettingsGateway> appSettingsGatewayProvider) {
    return new AppsFlyerChatEndpoint_Factory(appSettingsGatewayProvider);
  }

  public static AppsFlyerChatEndpoint provideInstance(
      Provider<IAppSettingsGateway> appSettingsGatewayProvider) {
    // Nothing is cached: two get() calls yield two endpoints, even if the provider returns the
    // same gateway both times.
    return new AppsFlyerChatEndpoint(appSettingsGatewayProvider.get());
  }

  /** Proxies {@link AppsFlyerChatEndpoint#AppsFlyerChatEndpoint(IAppSettingsGateway)}. */
  public static AppsFlyerChatEndpoint newAppsFlyerChatEndpoint(
      IAppSettingsGateway appSettingsGateway) {
    return new AppsFlyerChatEndpoint(appSettingsGateway);
  }
}
