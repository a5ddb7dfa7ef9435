/*
 * Builds HitListClickRouter objects for dependency injection from five providers: a navigator, the
 * session settings and account gateways, and the visitors and notice controllers. get() passes the
 * stored providers to provideInstance, which resolves each one and calls the router's constructor.
 * newHitListClickRouter does the same from values already in hand. Nothing is cached, so every
 * get() yields a new router.
 */
package ru.lorrevio.client.v3.ui.visitors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v3.domain.controller.NoticeController;
import ru.lorrevio.client.v3.domain.controller.VisitorsController;

public final class HitListClickRouter_Factory implements Factory<HitListClickRouter> {
  public final Provider<Navigator> navigatorProvider;

  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<VisitorsController> visitorsControllerProvider;

  public final Provider<NoticeController> noticeControllerProvider;

  /**
   * Only stores the providers; none is resolved until get(), so the factory can be built before
   * its dependencies are available.
   */
  public HitListClickRouter_Factory(Provider<Navigator> navigatorProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<VisitorsController> visitorsControllerProvider,
      Provider<NoticeController> noticeControllerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.visitorsControllerProvider = visitorsControllerProvider;
    this.noticeControllerProvider = noticeControllerProvider;
  }

  /**
   * Delegates to the static provideInstance with this factory's own providers, so the instance
   * path and the static path build routers the same way.
   */
  @Override
  public HitListClickRouter get() {
    return provideInstance(navigatorProvider, sessionSettingsGatewayProvider, accountGatewayProvider, visitorsControllerProvider, noticeControllerProvider);
  }

  public static HitListClickRouter_Factory create(Provider<Navigator> navigatorProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<VisitorsController> visitorsControllerProvider,
      Provider<NoticeController> noticeControllerProvider) {
    return new HitListClickRouter_Factory(navigatorProvider, sessionSettingsGatewayProvider, accountGatewayProvider, visitorsControllerProvider, noticeControllerProvider);
  }

  /**
   * Takes resolved dependencies rather than providers, for callers that already hold them, and
   * skips Provider.get() entirely.
   */
  public static HitListClickRouter newHitListClickRouter(Navigator navigator,
      ISessionSettingsGateway sessionSettingsGateway, IAccountGateway accountGateway,
      VisitorsController visitorsController, NoticeController noticeController) {
    return new HitListClickRouter(navigator, sessionSettingsGateway, accountGateway, visitorsController, noticeController);
  }

  /**
   * Arguments are resolved left to right in constructor order. If one get() throws, the later
   * providers are never asked and no router is built.
   */
  public static HitListClickRouter provideInstance(Provider<Navigator> navigatorProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<VisitorsController> visitorsControllerProvider,
      Provider<NoticeController> noticeControllerProvider) {
    return new HitListClickRouter(navigatorProvider.get(), sessionSettingsGatewayProvider.get(), accountGatewayProvider.get(), visitorsControllerProvider.get(), noticeControllerProvider.get());
  }
}
