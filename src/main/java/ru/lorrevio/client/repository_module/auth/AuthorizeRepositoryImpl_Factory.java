package ru.lorrevio.client.repository_module.auth;

import android.app.NotificationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.android.notifications.NotificationChannelsController;
import ru.lorrevio.client.android.notifications.badge.NotificationBadgeFacade;
import ru.lorrevio.client.core_module.auth.AuthorizationNetworkSource;
import ru.lorrevio.client.core_module.auth.RegistrationNetworkSource;
import ru.lorrevio.client.core_module.performance.IAppPerformanceMonitor;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.controlles.geo.GeoLocationController;
import ru.lorrevio.client.v2.controlles.login.ClearSocialSessionsController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.shortcut.ShortcutManager;
import ru.lorrevio.client.v3.domain.controller.notice.ApiNoticeHandler;
import ru.lorrevio.client.v3.domain.interactors.ClearDbInteractor;

/**
 * Holds fifteen providers and turns them into a new AuthorizeRepositoryImpl on every get(). The
 * factory keeps no repository between calls, so each call rebuilds all fifteen dependencies
 * through their providers.
 */
public final class AuthorizeRepositoryImpl_Factory implements Factory<AuthorizeRepositoryImpl> {
  public final Provider<AuthorizationNetworkSource> authorizationNetworkSourceProvider;

  public final Provider<RegistrationNetworkSource> registrationNetworkSourceProvider;

  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<IAppPerformanceMonitor> appPerformanceMonitorProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<IAppSettingsGateway> appSettingsGatewayProvider;

  public final Provider<ShortcutManager> shortcutManagerProvider;

  public final Provider<ClearDbInteractor> clearDbInteractorProvider;

  public final Provider<NotificationChannelsController> notificationChannelsControllerProvider;

  public final Provider<ClearSocialSessionsController> clearSocialSessionsControllerProvider;

  public final Provider<NotificationBadgeFacade> notificationBadgeFacadeProvider;

  public final Provider<ApiNoticeHandler> apiNoticeHandlerProvider;

  /**
   * The platform NotificationManager type. How the instance is obtained depends on whoever
   * supplies this provider, not on this class.
   */
  public final Provider<NotificationManager> notificationManagerProvider;

  public final Provider<GeoLocationController> geoLocationControllerProvider;

  /**
   * The same dependency order is repeated in the constructor, create, newAuthorizeRepositoryImpl,
   * provideInstance and get. Every type in the list is distinct. If one list is reordered and the
   * others are not, compilation fails instead of arguments being silently swapped.
   */
  public AuthorizeRepositoryImpl_Factory(
      Provider<AuthorizationNetworkSource> authorizationNetworkSourceProvider,
      Provider<RegistrationNetworkSource> registrationNetworkSourceProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IAppPerformanceMonitor> appPerformanceMonitorProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<ShortcutManager> shortcutManagerProvider,
      Provider<ClearDbInteractor> clearDbInteractorProvider,
      Provider<NotificationChannelsController> notificationChannelsControllerProvider,
      Provider<ClearSocialSessionsController> clearSocialSessionsControllerProvider,
      Provider<NotificationBadgeFacade> notificationBadgeFacadeProvider,
      Provider<ApiNoticeHandler> apiNoticeHandlerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<GeoLocationController> geoLocationControllerProvider) {
    this.authorizationNetworkSourceProvider = authorizationNetworkSourceProvider;
    this.registrationNetworkSourceProvider = registrationNetworkSourceProvider;
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appPerformanceMonitorProvider = appPerformanceMonitorProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
    this.shortcutManagerProvider = shortcutManagerProvider;
    this.clearDbInteractorProvider = clearDbInteractorProvider;
    this.notificationChannelsControllerProvider = notificationChannelsControllerProvider;
    this.clearSocialSessionsControllerProvider = clearSocialSessionsControllerProvider;
    this.notificationBadgeFacadeProvider = notificationBadgeFacadeProvider;
    this.apiNoticeHandlerProvider = apiNoticeHandlerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.geoLocationControllerProvider = geoLocationControllerProvider;
  }

  public static AuthorizeRepositoryImpl_Factory create(
      Provider<AuthorizationNetworkSource> authorizationNetworkSourceProvider,
      Provider<RegistrationNetworkSource> registrationNetworkSourceProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IAppPerformanceMonitor> appPerformanceMonitorProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<ShortcutManager> shortcutManagerProvider,
      Provider<ClearDbInteractor> clearDbInteractorProvider,
      Provider<NotificationChannelsController> notificationChannelsControllerProvider,
      Provider<ClearSocialSessionsController> clearSocialSessionsControllerProvider,
      Provider<NotificationBadgeFacade> notificationBadgeFacadeProvider,
      Provider<ApiNoticeHandler> apiNoticeHandlerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<GeoLocationController> geoLocationControllerProvider) {
    // Only stores the providers. No dependency is resolved until get() is called.
    return new AuthorizeRepositoryImpl_Factory(authorizationNetworkSourceProvider, registrationNetworkSourceProvider, sessionSettingsGatewayProvider, analyticsManagerProvider, appPerformanceMonitorProvider, accountGatewayProvider, appSettingsGatewayProvider, shortcutManagerProvider, clearDbInteractorProvider, notificationChannelsControllerProvider, clearSocialSessionsControllerProvider, notificationBadgeFacadeProvider, apiNoticeHandlerProvider, notificationManagerProvider, geoLocationControllerProvider);
  }

  /**
   * For callers that already hold every dependency. No provider is asked, and the caller controls
   * whether the instances are shared or fresh.
   */
  public static AuthorizeRepositoryImpl newAuthorizeRepositoryImpl(
      AuthorizationNetworkSource authorizationNetworkSource,
      RegistrationNetworkSource registrationNetworkSource,
      ISessionSettingsGateway sessionSettingsGateway, AnalyticsManager analyticsManager,
      IAppPerformanceMonitor appPerformanceMonitor, IAccountGateway accountGateway,
      IAppSettingsGateway appSettingsGateway, ShortcutManager shortcutManager,
      ClearDbInteractor clearDbInteractor,
      NotificationChannelsController notificationChannelsController,
      ClearSocialSessionsController clearSocialSessionsController,
      NotificationBadgeFacade notificationBadgeFacade, ApiNoticeHandler apiNoticeHandler,
      NotificationManager notificationManager, GeoLocationController geoLocationController) {
    return new AuthorizeRepositoryImpl(authorizationNetworkSource, registrationNetworkSource, sessionSettingsGateway, analyticsManager, appPerformanceMonitor, accountGateway, appSettingsGateway, shortcutManager, clearDbInteractor, notificationChannelsController, clearSocialSessionsController, notificationBadgeFacade, apiNoticeHandler, notificationManager, geoLocationController);
  }

  /**
   * Static, so a repository can be built from any set of providers without first creating a
   * factory instance.
   */
  public static AuthorizeRepositoryImpl provideInstance(
      Provider<AuthorizationNetworkSource> authorizationNetworkSourceProvider,
      Provider<RegistrationNetworkSource> registrationNetworkSourceProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IAppPerformanceMonitor> appPerformanceMonitorProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<ShortcutManager> shortcutManagerProvider,
      Provider<ClearDbInteractor> clearDbInteractorProvider,
      Provider<NotificationChannelsController> notificationChannelsControllerProvider,
      Provider<ClearSocialSessionsController> clearSocialSessionsControllerProvider,
      Provider<NotificationBadgeFacade> notificationBadgeFacadeProvider,
      Provider<ApiNoticeHandler> apiNoticeHandlerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<GeoLocationController> geoLocationControllerProvider) {
    // Arguments are evaluated left to right, so providers are queried in exactly this order, from
    // the authorization source first to the geo controller last. Any side effect of building a
    // dependency happens in that order. If one provider throws, the later providers are never
    // asked and no repository is created, but dependencies already built stay built.
    return new AuthorizeRepositoryImpl(authorizationNetworkSourceProvider.get(), registrationNetworkSourceProvider.get(), sessionSettingsGatewayProvider.get(), analyticsManagerProvider.get(), appPerformanceMonitorProvider.get(), accountGatewayProvider.get(), appSettingsGatewayProvider.get(), shortcutManagerProvider.get(), clearDbInteractorProvider.get(), notificationChannelsControllerProvider.get(), clearSocialSessionsControllerProvider.get(), notificationBadgeFacadeProvider.get(), apiNoticeHandlerProvider.get(), notificationManagerProvider.get(), geoLocationControllerProvider.get());
  }

  @Override
  public AuthorizeRepositoryImpl get() {
    // Passes the stored providers through unchanged. All resolution happens inside
    // provideInstance.
    return provideInstance(authorizationNetworkSourceProvider, registrationNetworkSourceProvider, sessionSettingsGatewayProvider, analyticsManagerProvider, appPerformanceMonitorProvider, accountGatewayProvider, appSettingsGatewayProvider, shortcutManagerProvider, clearDbInteractorProvider, notificationChannelsControllerProvider, clearSocialSessionsControllerProvider, notificationBadgeFacadeProvider, apiNoticeHandlerProvider, notificationManagerProvider, geoLocationControllerProvider);
  }
}
