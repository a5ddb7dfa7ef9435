/*
 * Supplies SystemSettingsController objects from ten providers covering network calls, session and
 * app settings gateways, two kinds of preferences, API features, a promo timer, endpoints and app
 * scopes. The providers are captured once in the constructor and kept in final fields. get()
 * passes all of them to the static provideInstance, which resolves each one and builds a fresh
 * controller, so nothing is cached here. create() is the static way to build the factory itself.
 * newSystemSettingsController() skips providers entirely, for callers that already hold the
 * dependencies.
 */
package ru.lorrevio.client.v2.controlles.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider;
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6;
import ru.lorrevio.client.v2.network.api.retrofit.client.provider.EndpointRepository;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import unnamed.AppPreferences;
import unnamed.AppPreferencesApi;
import unnamed.AppScopes;
import unnamed.PromoTimer;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;

/**
 * Dagger factory for SystemSettingsController. Each get() constructs a new controller from the
 * providers, in the controller's constructor order.
 */
public final class SystemSettingsController_Factory implements Factory<SystemSettingsController> {
  /**
   * Provider fields are read only by get(). Each is resolved anew on every get(), so whether
   * dependencies are shared between controllers depends on the providers passed in, not on this
   * class.
   */
  private final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  private final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  private final Provider<Api6> api6Provider;

  private final Provider<IAppSettingsGateway> appSettingsGatewayProvider;

  private final Provider<AppPreferencesApi> appPreferencesProvider;

  /**
   * Two preference types are injected separately: appPreferencesProvider yields AppPreferencesApi
   * and preferencesProvider yields AppPreferences, and they fill different constructor slots.
   */
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<ApiFeatureProvider> apiFeaturesProviderProvider;

  private final Provider<PromoTimer> promosRepoProvider;

  private final Provider<EndpointRepository> endpointRepositoryProvider;

  private final Provider<AppScopes> scopesProvider;

  /**
   * Stores the providers as given without null checks, so a null provider fails only later, when
   * get() dereferences it.
   */
  public SystemSettingsController_Factory(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<Api6> api6Provider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<AppPreferencesApi> appPreferencesProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<ApiFeatureProvider> apiFeaturesProviderProvider,
      Provider<PromoTimer> promosRepoProvider,
      Provider<EndpointRepository> endpointRepositoryProvider,
      Provider<AppScopes> scopesProvider) {
    this.networkCallsManagerProvider = networkCallsManagerProvider;
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
    this.api6Provider = api6Provider;
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
    this.apiFeaturesProviderProvider = apiFeaturesProviderProvider;
    this.promosRepoProvider = promosRepoProvider;
    this.endpointRepositoryProvider = endpointRepositoryProvider;
    this.scopesProvider = scopesProvider;
  }

  @Override
  public SystemSettingsController get() {
    // Forwards the stored providers in the order provideInstance declares them, so a new
    // controller is built each time get() is called.
    return provideInstance(
        networkCallsManagerProvider,
        sessionSettingsGatewayProvider,
        api6Provider,
        appSettingsGatewayProvider,
        appPreferencesProvider,
        preferencesProvider,
        apiFeaturesProviderProvider,
        promosRepoProvider,
        endpointRepositoryProvider,
        scopesProvider);
  }

  public static SystemSettingsController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<Api6> api6Provider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<AppPreferencesApi> appPreferencesProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<ApiFeatureProvider> apiFeaturesProviderProvider,
      Provider<PromoTimer> promosRepoProvider,
      Provider<EndpointRepository> endpointRepositoryProvider,
      Provider<AppScopes> scopesProvider) {
    // Each provider's get() is called once per controller, left to right by Java's argument
    // evaluation order. A provider that throws therefore stops construction before any later
    // provider is touched.
    return new SystemSettingsController(
        networkCallsManagerProvider.get(),
        sessionSettingsGatewayProvider.get(),
        api6Provider.get(),
        appSettingsGatewayProvider.get(),
        appPreferencesProvider.get(),
        preferencesProvider.get(),
        apiFeaturesProviderProvider.get(),
        promosRepoProvider.get(),
        endpointRepositoryProvider.get(),
        scopesProvider.get());
  }

  /**
   * Static entry point for creating the factory; it does nothing beyond passing the providers to
   * the constructor.
   */
  public static SystemSettingsController_Factory create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<Api6> api6Provider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<AppPreferencesApi> appPreferencesProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<ApiFeatureProvider> apiFeaturesProviderProvider,
      Provider<PromoTimer> promosRepoProvider,
      Provider<EndpointRepository> endpointRepositoryProvider,
      Provider<AppScopes> scopesProvider) {
    return new SystemSettingsController_Factory(
        networkCallsManagerProvider,
        sessionSettingsGatewayProvider,
        api6Provider,
        appSettingsGatewayProvider,
        appPreferencesProvider,
        preferencesProvider,
        apiFeaturesProviderProvider,
        promosRepoProvider,
        endpointRepositoryProvider,
        scopesProvider);
  }

  /**
   * Builds a controller straight from already resolved dependencies, bypassing providers. The
   * argument order must match the controller constructor, which is the same order provideInstance
   * uses.
   */
  public static SystemSettingsController newSystemSettingsController(
      MambaNetworkCallsManager networkCallsManager,
      ISessionSettingsGateway sessionSettingsGateway,
      Api6 api6,
      IAppSettingsGateway appSettingsGateway,
      AppPreferencesApi appPreferences,
      AppPreferences preferences,
      ApiFeatureProvider apiFeaturesProvider,
      PromoTimer promosRepo,
      EndpointRepository endpointRepository,
      AppScopes scopes) {
    return new SystemSettingsController(
        networkCallsManager,
        sessionSettingsGateway,
        api6,
        appSettingsGateway,
        appPreferences,
        preferences,
        apiFeaturesProvider,
        promosRepo,
        endpointRepository,
        scopes);
  }
}
