/*
 * Dagger factory for AppsFlyerAuthEndpoint, which needs an account gateway, an app-settings
 * gateway and an AppsFlyerInfoSender. get() passes the three stored providers to provideInstance,
 * which resolves each provider once per call and builds a new endpoint from the results.
 * newAppsFlyerAuthEndpoint takes the dependencies directly.
 */
package ru.lorrevio.client.v2.analytics.appsflyer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;

public final class AppsFlyerAuthEndpoint_Factory implements Factory<AppsFlyerAuthEndpoint> {
  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<IAppSettingsGateway> appSettingsGatewayProvider;

  public final Provider<AppsFlyerInfoSender> infoSenderProvider;

  public AppsFlyerAuthEndpoint_Factory(
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<AppsFlyerInfoSender> infoSenderProvider) {
    this.accountGatewayProvider = accountGatewayProvider;
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
    this.infoSenderProvider = infoSenderProvider;
  }

  @Override
  public AppsFlyerAuthEndpoint get() {
    // The providers are read here, not in the constructor, so a dependency is only resolved when
    // an endpoint is requested.
    return provideInstance(accountGatewayProvider, appSettingsGatewayProvider, infoSenderProvider);
  }

  public static AppsFlyerAuthEndpoint_Factory create(
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<AppsFlyerInfoSender> infoSenderProvider) {
    return new AppsFlyerAuthEndpoint_Factory(
        accountGatewayProvider, appSettingsGatewayProvider, infoSenderProvider);
  }

  public static AppsFlyerAuthEndpoint provideInstance(
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<AppsFlyerInfoSender> infoSenderProvider) {
    // Arguments are evaluated left to right, so the account gateway is obtained before the
    // settings gateway and the info sender. An exception from any provider propagates, and no
    // endpoint is made.
    return new AppsFlyerAuthEndpoint(
        accountGatewayProvider.get(), appSettingsGatewayProvider.get(), infoSenderProvider.get());
  }

  /** Proxies {@link AppsFlyerAuthEndpoint#AppsFlyerAuthEndpoint(IAccountGateway, IAppSettingsGateway, AppsFlyerInfoSender)}. */
  public static AppsFlyerAuthEndpoint newAppsFlyerAuthEndpoint(
      IAccountGateway accountGateway,
      IAppSettingsGateway appSettingsGateway,
      AppsFlyerInfoSender infoSender) {
    return new AppsFlyerAuthEndpoint(
        accountGateway, appSettingsGateway, infoSender);
  }
}
