/*
 * Wires AppsFlyerInitEndpoint for Dagger with the account and app-settings gateways, an
 * AppsFlyerInfoSender, and AppsFlyerDeepLinkPreferences imported from outside the analytics
 * packages. The constructor and create only store providers, and provideInstance resolves them
 * when get() is called.
 */
package ru.lorrevio.client.v2.analytics.appsflyer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import unnamed.AppsFlyerDeepLinkPreferences;

/**
 * Builds AppsFlyerInitEndpoint for Dagger from its four dependencies; each get() makes a new
 * instance.
 */
public final class AppsFlyerInitEndpoint_Factory implements Factory<AppsFlyerInitEndpoint> {
  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<IAppSettingsGateway> appSettingsGatewayProvider;

  public final Provider<AppsFlyerInfoSender> infoSenderProvider;

  /**
   * This is the only dependency not shared with AppsFlyerAuthEndpoint_Factory, which takes the
   * other three.
   */
  public final Provider<AppsFlyerDeepLinkPreferences> deepLinkPreferencesProvider;

  public AppsFlyerInitEndpoint_Factory(
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<AppsFlyerInfoSender> infoSenderProvider,
      Provider<AppsFlyerDeepLinkPreferences> deepLinkPreferencesProvider) {
    this.accountGatewayProvider = accountGatewayProvider;
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
    this.infoSenderProvider = infoSenderProvider;
    this.deepLinkPreferencesProvider = deepLinkPreferencesProvider;
  }

  @Override
  public AppsFlyerInitEndpoint get() {
    // Providers are passed through unresolved; resolution happens inside provideInstance, so the
    // static path and get() behave the same.
    return provideInstance(accountGatewayProvider, appSettingsGatewayProvider, infoSenderProvider,
        deepLinkPreferencesProvider);
  }

  /**
   * Stores the four providers without resolving them, so creating the factory has no effect on the
   * dependencies.
   */
  public static AppsFlyerInitEndpoint_Factory create(
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<AppsFlyerInfoSender> infoSenderProvider,
      Provider<AppsFlyerDeepLinkPreferences> deepLinkPreferencesProvider) {
    return new AppsFlyerInitEndpoint_Factory(
        accountGatewayProvider, appSettingsGatewayProvider, infoSenderProvider,
        deepLinkPreferencesProvider);
  }

  public static AppsFlyerInitEndpoint provideInstance(
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<AppsFlyerInfoSender> infoSenderProvider,
      Provider<AppsFlyerDeepLinkPreferences> deepLinkPreferencesProvider) {
    // Dependencies are resolved in the order account gateway, settings gateway, info sender,
    // deep-link preferences, and each provider is asked once per endpoint. An unscoped info-sender
    // provider therefore yields a fresh AppsFlyerInfoSender for every endpoint built.
    return new AppsFlyerInitEndpoint(
        accountGatewayProvider.get(), appSettingsGatewayProvider.get(), infoSenderProvider.get(),
        deepLinkPreferencesProvider.get());
  }

  /** Proxies {@link AppsFlyerInitEndpoint#AppsFlyerInitEndpoint(IAccountGateway, IAppSettingsGateway, AppsFlyerInfoSender, AppsFlyerDeepLinkPreferences)}. */
  public static AppsFlyerInitEndpoint newAppsFlyerInitEndpoint(
      IAccountGateway accountGateway,
      IAppSettingsGateway appSettingsGateway,
      AppsFlyerInfoSender infoSender,
      AppsFlyerDeepLinkPreferences deepLinkPreferences) {
    // For callers that already hold all four dependencies; no provider is consulted.
    return new AppsFlyerInitEndpoint(
        accountGateway, appSettingsGateway, infoSender, deepLinkPreferences);
  }
}
