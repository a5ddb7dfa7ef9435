/*
 * Fills the seven injectable fields of a CheckAuthInitCommand. The constructor and create keep one
 * provider per field. injectMembers pulls one instance from each provider and passes it to the
 * matching static setter, which assigns the public field directly.
 */
package ru.lorrevio.client.v2.domain.initialization.command;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.performance.IAppPerformanceMonitor;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v3.domain.controller.notice.ApiNoticeHandler;
import ru.lorrevio.client.v3.domain.interactors.FingerprintInteractor;
import ru.lorrevio.client.v3.domain.interactors.LogoutInteractor;

public final class CheckAuthInitCommand_MembersInjector implements MembersInjector<CheckAuthInitCommand> {
  /**
   * Source for the interactor used to log out offline when no authorized profile exists.
   */
  public final Provider<LogoutInteractor> logoutInteractorProvider;

  /**
   * Source for the account gateway queried for the user id, authorization and fingerprint state.
   */
  public final Provider<IAccountGateway> accountGatewayProvider;

  /**
   * Source for the settings gateway whose fingerprint flag the command reads and whose AppsFlyer
   * flags it writes.
   */
  public final Provider<IAppSettingsGateway> appSettingsGatewayProvider;

  /**
   * Source for the handler that subscribes to the notice channel once the authorization checks
   * pass.
   */
  public final Provider<ApiNoticeHandler> apiNoticeHandlerProvider;

  /**
   * Source for the navigator that opens the sign-in screen while fingerprint sign-in is pending.
   */
  public final Provider<Navigator> navigatorProvider;

  /**
   * Source for the interactor that reports whether fingerprint sign-in is available.
   */
  public final Provider<FingerprintInteractor> fingerprintInteractorProvider;

  /**
   * Source for the monitor that receives the user id outside debuggable builds.
   */
  public final Provider<IAppPerformanceMonitor> performanceMonitorProvider;

  public CheckAuthInitCommand_MembersInjector(Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<ApiNoticeHandler> apiNoticeHandlerProvider, Provider<Navigator> navigatorProvider,
      Provider<FingerprintInteractor> fingerprintInteractorProvider,
      Provider<IAppPerformanceMonitor> performanceMonitorProvider) {
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
    this.apiNoticeHandlerProvider = apiNoticeHandlerProvider;
    this.navigatorProvider = navigatorProvider;
    this.fingerprintInteractorProvider = fingerprintInteractorProvider;
    this.performanceMonitorProvider = performanceMonitorProvider;
  }

  public static MembersInjector<CheckAuthInitCommand> create(
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<ApiNoticeHandler> apiNoticeHandlerProvider, Provider<Navigator> navigatorProvider,
      Provider<FingerprintInteractor> fingerprintInteractorProvider,
      Provider<IAppPerformanceMonitor> performanceMonitorProvider) {
    // Arguments must follow the constructor's parameter order; because each Provider has a
    // different type argument, a swapped pair fails to compile.
    return new CheckAuthInitCommand_MembersInjector(logoutInteractorProvider, accountGatewayProvider, appSettingsGatewayProvider, apiNoticeHandlerProvider, navigatorProvider, fingerprintInteractorProvider, performanceMonitorProvider);
  }

  @Override
  public void injectMembers(CheckAuthInitCommand instance) {
    // Providers are queried in this fixed order; if one throws, the fields after it stay unset
    // while earlier ones keep their new values.
    injectMLogoutInteractor(instance, logoutInteractorProvider.get());
    injectMAccountGateway(instance, accountGatewayProvider.get());
    injectMAppSettingsGateway(instance, appSettingsGatewayProvider.get());
    injectMApiNoticeHandler(instance, apiNoticeHandlerProvider.get());
    injectMNavigator(instance, navigatorProvider.get());
    // The setter named injectMFingerprintIterator writes the fingerprintInteractor field.
    injectMFingerprintIterator(instance, fingerprintInteractorProvider.get());
    injectMAppPerformanceMonitor(instance, performanceMonitorProvider.get());
  }

  /**
   * Each static setter assigns one field and can be called alone, for example to set a single
   * dependency on an existing command.
   */
  public static void injectMLogoutInteractor(CheckAuthInitCommand instance,
      LogoutInteractor logoutInteractor) {
    instance.logoutInteractor = logoutInteractor;
  }

  public static void injectMAccountGateway(CheckAuthInitCommand instance,
      IAccountGateway accountGateway) {
    instance.accountGateway = accountGateway;
  }

  public static void injectMAppSettingsGateway(CheckAuthInitCommand instance,
      IAppSettingsGateway appSettingsGateway) {
    instance.appSettingsGateway = appSettingsGateway;
  }

  public static void injectMApiNoticeHandler(CheckAuthInitCommand instance,
      ApiNoticeHandler apiNoticeHandler) {
    instance.apiNoticeHandler = apiNoticeHandler;
  }

  public static void injectMNavigator(CheckAuthInitCommand instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectMFingerprintIterator(CheckAuthInitCommand instance,
      FingerprintInteractor fingerprintInteractor) {
    instance.fingerprintInteractor = fingerprintInteractor;
  }

  public static void injectMAppPerformanceMonitor(CheckAuthInitCommand instance,
      IAppPerformanceMonitor performanceMonitor) {
    instance.performanceMonitor = performanceMonitor;
  }
}
