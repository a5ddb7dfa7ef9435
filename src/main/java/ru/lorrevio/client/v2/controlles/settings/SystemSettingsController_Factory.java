package ru.lorrevio.client.v2.controlles.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider;

/**
 * Dagger factory for SystemSettingsController. Each get() constructs a new controller from the
 * four providers.
 */
public final class SystemSettingsController_Factory implements Factory<SystemSettingsController> {
  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public final Provider<IAppSettingsGateway> appSettingsGatewayProvider;

  public final Provider<ApiFeatureProvider> apiFeatureProviderProvider;

  /**
   * Only the providers are stored here. No dependency is resolved until get() or provideInstance
   * runs.
   */
  public SystemSettingsController_Factory(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<ApiFeatureProvider> apiFeatureProviderProvider) {
    this.networkCallsManagerProvider = networkCallsManagerProvider;
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
    this.apiFeatureProviderProvider = apiFeatureProviderProvider;
  }

  @Override
  public SystemSettingsController get() {
    return provideInstance(networkCallsManagerProvider, sessionSettingsGatewayProvider,
        appSettingsGatewayProvider, apiFeatureProviderProvider);
  }

  public static SystemSettingsController_Factory create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<ApiFeatureProvider> apiFeatureProviderProvider) {
    return new SystemSettingsController_Factory(networkCallsManagerProvider,
        sessionSettingsGatewayProvider, appSettingsGatewayProvider, apiFeatureProviderProvider);
  }

  /**
   * Builds the controller from dependencies that are already resolved, for callers that hold no
   * providers.
   */
  public static SystemSettingsController newSystemSettingsController(
      MambaNetworkCallsManager networkCallsManager,
      ISessionSettingsGateway sessionSettingsGateway, IAppSettingsGateway appSettingsGateway,
      ApiFeatureProvider apiFeatureProvider) {
    return new SystemSettingsController(networkCallsManager, sessionSettingsGateway,
        appSettingsGateway, apiFeatureProvider);
  }

  /**
   * The providers are resolved in constructor order: network manager, session settings, app
   * settings, then feature provider. The call is positional, so any change to the
   * SystemSettingsController constructor must be matched here.
   */
  public static SystemSettingsController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<ApiFeatureProvider> apiFeatureProviderProvider) {
    return new SystemSettingsController(networkCallsManagerProvider.get(),
        sessionSettingsGatewayProvider.get(), appSettingsGatewayProvider.get(),
        apiFeatureProviderProvider.get());
  }
}
