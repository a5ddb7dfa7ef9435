/*
 * Fills the five collaborators that CheckPushSettingsCommand reads by assigning its fields
 * directly once the command exists: session and account gateways, notification controllers and the
 * analytics controller. The constructor or create() captures the providers. injectMembers then
 * calls get() on each in a fixed order and hands the results to the static inject methods, which
 * can also be called alone with ready-made values. The channels provider feeds two separate
 * fields.
 */
package ru.lorrevio.client.v2.domain.initialization.command.statistics;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.android.notifications.NotificationChannelsController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.AnalyticsController;

public final class CheckPushSettingsCommand_MembersInjector implements MembersInjector<CheckPushSettingsCommand> {
  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  /**
   * Serves both channelsController and notificationChannelsController; there is no separate
   * provider for the second field.
   */
  public final Provider<NotificationChannelsController> channelsControllerProvider;

  public final Provider<NotificationSubscriptionsController> subscriptionsControllerProvider;

  public final Provider<AnalyticsController> analyticsControllerProvider;

  public CheckPushSettingsCommand_MembersInjector(
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<NotificationChannelsController> channelsControllerProvider,
      Provider<NotificationSubscriptionsController> subscriptionsControllerProvider,
      Provider<AnalyticsController> analyticsControllerProvider) {
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.channelsControllerProvider = channelsControllerProvider;
    this.subscriptionsControllerProvider = subscriptionsControllerProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
  }

  /**
   * Same as the constructor, but returns the interface type so callers depend only on
   * MembersInjector.
   */
  public static MembersInjector<CheckPushSettingsCommand> create(
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<NotificationChannelsController> channelsControllerProvider,
      Provider<NotificationSubscriptionsController> subscriptionsControllerProvider,
      Provider<AnalyticsController> analyticsControllerProvider) {
    return new CheckPushSettingsCommand_MembersInjector(sessionSettingsGatewayProvider, accountGatewayProvider, channelsControllerProvider, subscriptionsControllerProvider, analyticsControllerProvider);
  }

  @Override
  public void injectMembers(CheckPushSettingsCommand instance) {
    // Each line calls get() anew, so this is the order in which the providers are asked for
    // values. A provider that throws leaves the earlier fields already set and the later ones
    // untouched.
    injectSessionSettingsGateway(instance, sessionSettingsGatewayProvider.get());
    // The account gateway goes into a field named accountSettingsGateway, and the inject method is
    // named after that field, not after the provider.
    injectAccountSettingsGateway(instance, accountGatewayProvider.get());
    injectChannelsController(instance, channelsControllerProvider.get());
    injectNotificationSubscriptionsController(instance, subscriptionsControllerProvider.get());
    injectAnalyticsController(instance, analyticsControllerProvider.get());
    // This is a second get() on the channels provider. Whether this field holds the same
    // NotificationChannelsController as channelsController depends on how that provider is scoped.
    injectNotificationChannelsController(instance, channelsControllerProvider.get());
  }

  public static void injectSessionSettingsGateway(CheckPushSettingsCommand instance,
      ISessionSettingsGateway sessionSettingsGateway) {
    instance.sessionSettingsGateway = sessionSettingsGateway;
  }

  public static void injectAccountSettingsGateway(CheckPushSettingsCommand instance,
      IAccountGateway accountSettingsGateway) {
    instance.accountSettingsGateway = accountSettingsGateway;
  }

  public static void injectChannelsController(CheckPushSettingsCommand instance,
      NotificationChannelsController channelsController) {
    instance.channelsController = channelsController;
  }

  public static void injectNotificationSubscriptionsController(CheckPushSettingsCommand instance,
      NotificationSubscriptionsController notificationSubscriptionsController) {
    instance.notificationSubscriptionsController = notificationSubscriptionsController;
  }

  public static void injectAnalyticsController(CheckPushSettingsCommand instance,
      AnalyticsController analyticsController) {
    instance.analyticsController = analyticsController;
  }

  /**
   * Writes the field directly, so the field must be visible from this package and not private.
   */
  public static void injectNotificationChannelsController(CheckPushSettingsCommand instance,
      NotificationChannelsController notificationChannelsController) {
    instance.notificationChannelsController = notificationChannelsController;
  }
}
