/*
 * Writes the mediator's three @Inject fields from Dagger providers. injectMembers takes one value
 * from each provider per call and stores it through a static setter, in the order gateway,
 * controller, executors. Whether repeated calls receive the same instances depends on how the
 * providers are bound, not on this class. The static setters can also be called alone to set a
 * single field.
 */
package ru.lorrevio.client.v2.view.settings.notifications.subscriptions;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.utils.AppExecutors;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;

public final class NotificationSubscriptionsFragmentMediator_MembersInjector implements MembersInjector<NotificationSubscriptionsFragmentMediator> {
  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public final Provider<NotificationSubscriptionsController> controllerProvider;

  public final Provider<AppExecutors> appExecutorsProvider;

  public NotificationSubscriptionsFragmentMediator_MembersInjector(
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<NotificationSubscriptionsController> controllerProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
    this.controllerProvider = controllerProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same three providers.
   */
  public static MembersInjector<NotificationSubscriptionsFragmentMediator> create(
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<NotificationSubscriptionsController> controllerProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new NotificationSubscriptionsFragmentMediator_MembersInjector(sessionSettingsGatewayProvider, controllerProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(NotificationSubscriptionsFragmentMediator instance) {
    // get() is called once per provider on every injectMembers call; nothing is cached here.
    injectMSessionSettingsGateway(instance, sessionSettingsGatewayProvider.get());
    injectMNotificationSubscriptionsController(instance, controllerProvider.get());
    injectMAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * Writes the public field directly, so that mediator field must stay accessible from this
   * package for this to compile.
   */
  public static void injectMSessionSettingsGateway(
      NotificationSubscriptionsFragmentMediator instance,
      ISessionSettingsGateway sessionSettingsGateway) {
    instance.mSessionSettingsGateway = sessionSettingsGateway;
  }

  public static void injectMNotificationSubscriptionsController(
      NotificationSubscriptionsFragmentMediator instance,
      NotificationSubscriptionsController controller) {
    instance.mNotificationSubscriptionsController = controller;
  }

  public static void injectMAppExecutors(NotificationSubscriptionsFragmentMediator instance,
      AppExecutors appExecutors) {
    instance.mAppExecutors = appExecutors;
  }
}
