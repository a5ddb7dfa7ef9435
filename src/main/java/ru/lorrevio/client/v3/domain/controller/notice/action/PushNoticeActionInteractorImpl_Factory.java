/*
 * Builds PushNoticeActionInteractorImpl objects for Dagger from a provider of
 * ISessionSettingsGateway and a provider of Navigator. create() and the constructor only store the
 * two providers. Each get() goes through provideInstance, which asks both providers and calls the
 * constructor, so every call gives a new interactor.
 */
package ru.lorrevio.client.v3.domain.controller.notice.action;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;

public final class PushNoticeActionInteractorImpl_Factory implements Factory<PushNoticeActionInteractorImpl> {
  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public final Provider<Navigator> navigatorProvider;

  public PushNoticeActionInteractorImpl_Factory(
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<Navigator> navigatorProvider) {
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PushNoticeActionInteractorImpl get() {
    return provideInstance(sessionSettingsGatewayProvider, navigatorProvider);
  }

  public static PushNoticeActionInteractorImpl_Factory create(
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<Navigator> navigatorProvider) {
    return new PushNoticeActionInteractorImpl_Factory(sessionSettingsGatewayProvider, navigatorProvider);
  }

  /**
   * Direct path with already resolved values; no provider is asked, so reuse of the gateway or
   * navigator is up to the caller.
   */
  public static PushNoticeActionInteractorImpl newPushNoticeActionInteractorImpl(
      ISessionSettingsGateway sessionSettingsGateway, Navigator navigator) {
    return new PushNoticeActionInteractorImpl(sessionSettingsGateway, navigator);
  }

  public static PushNoticeActionInteractorImpl provideInstance(
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<Navigator> navigatorProvider) {
    // Arguments are evaluated left to right, so the gateway is obtained before the navigator.
    return new PushNoticeActionInteractorImpl(sessionSettingsGatewayProvider.get(), navigatorProvider.get());
  }
}
