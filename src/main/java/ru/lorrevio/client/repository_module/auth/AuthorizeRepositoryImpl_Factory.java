/*
 * Builds AuthorizeRepositoryImpl objects for Dagger from a fixed list of providers. The list
 * covers the authorization and API clients, session and app settings, analytics, notifications,
 * shortcuts, database clearing, counters, initialization and scopes. create and the constructor
 * only store the providers. get resolves them in declaration order and hands the results to
 * newInstance, which is the only place that calls the repository constructor. If that
 * constructor's parameters change, the fields, constructor, create, get and newInstance must all
 * change with it, keeping the same order.
 */
package ru.lorrevio.client.repository_module.auth;

import android.app.NotificationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.repository_module.profile.CanBlockRepository;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.domain.initialization.controller.InitializationController;
import ru.lorrevio.client.v2.network.api.retrofit.client.Api5;
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6;
import ru.lorrevio.client.v2.shortcut.ShortcutManager;
import ru.lorrevio.client.v3.domain.interactors.ClearDbInteractor;

import unnamed.AnalyticsInitializer;
import unnamed.AppPreferences;
import unnamed.AppScopes;
import unnamed.AuthorizationApi;
import unnamed.CountersInteractor;
import unnamed.FingerprintEnablePrompt;
import unnamed.GlobalChannelsSubscriber;
import unnamed.GoogleConnector;
import unnamed.NoticeHandler;
import unnamed.OnboardingGoalController;
import unnamed.PushChannelSync;
import unnamed.SystemHelper;
import unnamed.UserProfileView;
import unnamed.VerificationMethodsMapper;
import unnamed.VipStatusProvider;

/**
 * Dagger factory. Each get() builds a new AuthorizeRepositoryImpl from its twenty-four providers;
 * the component memoizes it.
 */
public final class AuthorizeRepositoryImpl_Factory implements Factory<AuthorizeRepositoryImpl> {
  /**
   * First constructor argument. The fields follow the exact parameter order of
   * AuthorizeRepositoryImpl, and get relies on that order when it passes the resolved values by
   * position.
   */
  public final Provider<AuthorizationApi> authNetworkSourceProvider;

  public final Provider<Api6> api6Provider;

  public final Provider<Api5> api5Provider;

  public final Provider<CanBlockRepository> canBlockRepositoryProvider;

  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Supplies an AnalyticsInitializer, passed seventh as appMonitoring.
   */
  public final Provider<AnalyticsInitializer> appMonitoringProvider;

  /**
   * Named accountGateway but typed UserProfileView, and passed eighth. When editing, match
   * arguments by position and type rather than by field name.
   */
  public final Provider<UserProfileView> accountGatewayProvider;

  /**
   * Supplies an AppPreferences, passed ninth as appSettingsGateway.
   */
  public final Provider<AppPreferences> appSettingsGatewayProvider;

  public final Provider<ShortcutManager> shortcutManagerProvider;

  public final Provider<ClearDbInteractor> clearDbInteractorProvider;

  /**
   * Supplies a PushChannelSync, passed twelfth as notificationChannelsController.
   */
  public final Provider<PushChannelSync> notificationChannelsControllerProvider;

  /**
   * Supplies a GoogleConnector, passed thirteenth as clearSocialSessionsController.
   */
  public final Provider<GoogleConnector> clearSocialSessionsControllerProvider;

  public final Provider<NoticeHandler> apiNoticeHandlerProvider;

  /**
   * Supplies a FingerprintEnablePrompt, passed fifteenth as biometricSettingsInteractor.
   */
  public final Provider<FingerprintEnablePrompt> biometricSettingsInteractorProvider;

  /**
   * Supplies the platform android.app.NotificationManager, passed sixteenth. It comes through the
   * graph like every other argument instead of being looked up in this class.
   */
  public final Provider<NotificationManager> notificationManagerProvider;

  public final Provider<CountersInteractor> appCountersInteractorProvider;

  /**
   * Supplies a GlobalChannelsSubscriber, passed eighteenth as globalChannelHandler.
   */
  public final Provider<GlobalChannelsSubscriber> globalChannelHandlerProvider;

  /**
   * Supplies a SystemHelper, passed nineteenth as systemCalls.
   */
  public final Provider<SystemHelper> systemCallsProvider;

  public final Provider<InitializationController> initializationControllerProvider;

  /**
   * Supplies an OnboardingGoalController, passed twenty-first as registrationRepository.
   */
  public final Provider<OnboardingGoalController> registrationRepositoryProvider;

  public final Provider<VerificationMethodsMapper> verificationMethodsMapperProvider;

  /**
   * Supplies a VipStatusProvider, passed twenty-third as vipPermissionsRepository.
   */
  public final Provider<VipStatusProvider> vipPermissionsRepositoryProvider;

  /**
   * Last argument: the AppScopes passed to the constructor as scopes.
   */
  public final Provider<AppScopes> scopesProvider;

  public AuthorizeRepositoryImpl_Factory(
      Provider<AuthorizationApi> authNetworkSourceProvider,
      Provider<Api6> api6Provider,
      Provider<Api5> api5Provider,
      Provider<CanBlockRepository> canBlockRepositoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AnalyticsInitializer> appMonitoringProvider,
      Provider<UserProfileView> accountGatewayProvider,
      Provider<AppPreferences> appSettingsGatewayProvider,
      Provider<ShortcutManager> shortcutManagerProvider,
      Provider<ClearDbInteractor> clearDbInteractorProvider,
      Provider<PushChannelSync> notificationChannelsControllerProvider,
      Provider<GoogleConnector> clearSocialSessionsControllerProvider,
      Provider<NoticeHandler> apiNoticeHandlerProvider,
      Provider<FingerprintEnablePrompt> biometricSettingsInteractorProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<CountersInteractor> appCountersInteractorProvider,
      Provider<GlobalChannelsSubscriber> globalChannelHandlerProvider,
      Provider<SystemHelper> systemCallsProvider,
      Provider<InitializationController> initializationControllerProvider,
      Provider<OnboardingGoalController> registrationRepositoryProvider,
      Provider<VerificationMethodsMapper> verificationMethodsMapperProvider,
      Provider<VipStatusProvider> vipPermissionsRepositoryProvider,
      Provider<AppScopes> scopesProvider) {
    // Only assigns fields, so building the factory cannot fail and touches no dependency. A null
    // provider is stored as is and only fails at get, with NullPointerException.
    this.authNetworkSourceProvider = authNetworkSourceProvider;
    this.api6Provider = api6Provider;
    this.api5Provider = api5Provider;
    this.canBlockRepositoryProvider = canBlockRepositoryProvider;
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appMonitoringProvider = appMonitoringProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
    this.shortcutManagerProvider = shortcutManagerProvider;
    this.clearDbInteractorProvider = clearDbInteractorProvider;
    this.notificationChannelsControllerProvider = notificationChannelsControllerProvider;
    this.clearSocialSessionsControllerProvider = clearSocialSessionsControllerProvider;
    this.apiNoticeHandlerProvider = apiNoticeHandlerProvider;
    this.biometricSettingsInteractorProvider = biometricSettingsInteractorProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.appCountersInteractorProvider = appCountersInteractorProvider;
    this.globalChannelHandlerProvider = globalChannelHandlerProvider;
    this.systemCallsProvider = systemCallsProvider;
    this.initializationControllerProvider = initializationControllerProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.verificationMethodsMapperProvider = verificationMethodsMapperProvider;
    this.vipPermissionsRepositoryProvider = vipPermissionsRepositoryProvider;
    this.scopesProvider = scopesProvider;
  }

  @Override
  public AuthorizeRepositoryImpl get() {
    // Each call resolves all twenty-four providers again and builds one new repository. Java
    // evaluates the arguments left to right, so the providers are queried in field order; if one
    // throws, the later ones are never queried and nothing is returned. Whether two calls share
    // dependency objects depends on each provider, not on this factory.
    return newInstance(authNetworkSourceProvider.get(), api6Provider.get(), api5Provider.get(),
        canBlockRepositoryProvider.get(), sessionSettingsGatewayProvider.get(),
        analyticsManagerProvider.get(), appMonitoringProvider.get(), accountGatewayProvider.get(),
        appSettingsGatewayProvider.get(), shortcutManagerProvider.get(),
        clearDbInteractorProvider.get(), notificationChannelsControllerProvider.get(),
        clearSocialSessionsControllerProvider.get(), apiNoticeHandlerProvider.get(),
        biometricSettingsInteractorProvider.get(), notificationManagerProvider.get(),
        appCountersInteractorProvider.get(), globalChannelHandlerProvider.get(),
        systemCallsProvider.get(), initializationControllerProvider.get(),
        registrationRepositoryProvider.get(), verificationMethodsMapperProvider.get(),
        vipPermissionsRepositoryProvider.get(), scopesProvider.get());
  }

  public static AuthorizeRepositoryImpl_Factory create(
      Provider<AuthorizationApi> authNetworkSourceProvider,
      Provider<Api6> api6Provider,
      Provider<Api5> api5Provider,
      Provider<CanBlockRepository> canBlockRepositoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AnalyticsInitializer> appMonitoringProvider,
      Provider<UserProfileView> accountGatewayProvider,
      Provider<AppPreferences> appSettingsGatewayProvider,
      Provider<ShortcutManager> shortcutManagerProvider,
      Provider<ClearDbInteractor> clearDbInteractorProvider,
      Provider<PushChannelSync> notificationChannelsControllerProvider,
      Provider<GoogleConnector> clearSocialSessionsControllerProvider,
      Provider<NoticeHandler> apiNoticeHandlerProvider,
      Provider<FingerprintEnablePrompt> biometricSettingsInteractorProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<CountersInteractor> appCountersInteractorProvider,
      Provider<GlobalChannelsSubscriber> globalChannelHandlerProvider,
      Provider<SystemHelper> systemCallsProvider,
      Provider<InitializationController> initializationControllerProvider,
      Provider<OnboardingGoalController> registrationRepositoryProvider,
      Provider<VerificationMethodsMapper> verificationMethodsMapperProvider,
      Provider<VipStatusProvider> vipPermissionsRepositoryProvider,
      Provider<AppScopes> scopesProvider) {
    // Equivalent to the constructor. Each call returns a new factory that holds the given
    // providers without resolving any of them.
    return new AuthorizeRepositoryImpl_Factory(authNetworkSourceProvider, api6Provider,
        api5Provider, canBlockRepositoryProvider, sessionSettingsGatewayProvider,
        analyticsManagerProvider, appMonitoringProvider, accountGatewayProvider,
        appSettingsGatewayProvider, shortcutManagerProvider, clearDbInteractorProvider,
        notificationChannelsControllerProvider, clearSocialSessionsControllerProvider,
        apiNoticeHandlerProvider, biometricSettingsInteractorProvider, notificationManagerProvider,
        appCountersInteractorProvider, globalChannelHandlerProvider, systemCallsProvider,
        initializationControllerProvider, registrationRepositoryProvider,
        verificationMethodsMapperProvider, vipPermissionsRepositoryProvider, scopesProvider);
  }

  public static AuthorizeRepositoryImpl newInstance(
      AuthorizationApi authNetworkSource,
      Api6 api6,
      Api5 api5,
      CanBlockRepository canBlockRepository,
      ISessionSettingsGateway sessionSettingsGateway,
      AnalyticsManager analyticsManager,
      AnalyticsInitializer appMonitoring,
      UserProfileView accountGateway,
      AppPreferences appSettingsGateway,
      ShortcutManager shortcutManager,
      ClearDbInteractor clearDbInteractor,
      PushChannelSync notificationChannelsController,
      GoogleConnector clearSocialSessionsController,
      NoticeHandler apiNoticeHandler,
      FingerprintEnablePrompt biometricSettingsInteractor,
      NotificationManager notificationManager,
      CountersInteractor appCountersInteractor,
      GlobalChannelsSubscriber globalChannelHandler,
      SystemHelper systemCalls,
      InitializationController initializationController,
      OnboardingGoalController registrationRepository,
      VerificationMethodsMapper verificationMethodsMapper,
      VipStatusProvider vipPermissionsRepository,
      AppScopes scopes) {
    // Passes the values to the AuthorizeRepositoryImpl constructor by position, with no null
    // checks or conversion. Callers that already hold all dependencies can build a repository here
    // without any providers.
    return new AuthorizeRepositoryImpl(authNetworkSource, api6, api5, canBlockRepository,
        sessionSettingsGateway, analyticsManager, appMonitoring, accountGateway, appSettingsGateway,
        shortcutManager, clearDbInteractor, notificationChannelsController,
        clearSocialSessionsController, apiNoticeHandler, biometricSettingsInteractor,
        notificationManager, appCountersInteractor, globalChannelHandler, systemCalls,
        initializationController, registrationRepository, verificationMethodsMapper,
        vipPermissionsRepository, scopes);
  }
}
