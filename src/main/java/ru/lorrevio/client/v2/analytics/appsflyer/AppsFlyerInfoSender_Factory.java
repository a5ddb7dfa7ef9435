/*
 * Dagger factory for AppsFlyerInfoSender, which needs an account gateway, an app-settings gateway,
 * a MambaNetworkCallsManager and an AdvertiseIdController. The constructor only stores the four
 * providers; get() hands them to provideInstance, which resolves each one and constructs a new
 * sender. create does the same wiring as the constructor, and newAppsFlyerInfoSender builds a
 * sender from ready dependencies without any provider.
 */
package ru.lorrevio.client.v2.analytics.appsflyer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.analytics.AdvertiseIdController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class AppsFlyerInfoSender_Factory implements Factory<AppsFlyerInfoSender> {
  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<IAppSettingsGateway> appSettingsGatewayProvider;

  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  public final Provider<AdvertiseIdController> advertiseIdControllerProvider;

  public AppsFlyerInfoSender_Factory(
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<AdvertiseIdController> advertiseIdControllerProvider) {
    // Only the providers are stored here; none is asked for its value until get() runs.
    this.accountGatewayProvider = accountGatewayProvider;
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
    this.networkCallsManagerProvider = networkCallsManagerProvider;
    this.advertiseIdControllerProvider = advertiseIdControllerProvider;
  }

  @Override
  public AppsFlyerInfoSender get() {
    // Each call produces a distinct sender. The auth and init endpoint factories take an
    // AppsFlyerInfoSender provider, so whether they share one sender is decided by the provider
    // they are given, not here.
    return provideInstance(
        accountGatewayProvider,
        appSettingsGatewayProvider,
        networkCallsManagerProvider,
        advertiseIdControllerProvider);
  }

  public static AppsFlyerInfoSender_Factory create(
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<AdvertiseIdController> advertiseIdControllerProvider) {
    return new AppsFlyerInfoSender_Factory(
        accountGatewayProvider,
        appSettingsGatewayProvider,
        networkCallsManagerProvider,
        advertiseIdControllerProvider);
  }

  public static AppsFlyerInfoSender provideInstance(
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<AdvertiseIdController> advertiseIdControllerProvider) {
    // Dependencies are resolved in parameter order, with one get() each, before the sender is
    // constructed. An exception from any provider means no sender is built.
    return new AppsFlyerInfoSender(
        accountGatewayProvider.get(),
        appSettingsGatewayProvider.get(),
        networkCallsManagerProvider.get(),
        advertiseIdControllerProvider.get());
  }

  /** Proxies {@link AppsFlyerInfoSender#AppsFlyerInfoSender(IAccountGateway, IAppSettingsGateway, MambaNetworkCallsManager, AdvertiseIdController)}. */
  public static AppsFlyerInfoSender newAppsFlyerInfoSender(
      IAccountGateway accountGateway,
      IAppSettingsGateway appSettingsGateway,
      MambaNetworkCallsManager networkCallsManager,
      AdvertiseIdController advertiseIdController) {
    return new AppsFlyerInfoSender(
        accountGateway, appSettingsGateway, networkCallsManager, advertiseIdController);
  }
}
