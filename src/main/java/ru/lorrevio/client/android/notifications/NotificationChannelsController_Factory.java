/*
 * Assembles NotificationChannelsController for Dagger from four providers: resources, the account
 * gateway, the system NotificationManager and the subscriptions controller. Nothing is resolved
 * when the factory is built. Each get() call goes through provideInstance(), which pulls one value
 * from every provider, passes them to the constructor in a fixed order and produces a new
 * controller. create() is the static entry used for wiring, and
 * newNotificationChannelsController() bypasses providers entirely.
 */
package ru.lorrevio.client.android.notifications;

import android.app.NotificationManager;
import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.controller.NotificationSubscriptionsController;

public final class NotificationChannelsController_Factory implements Factory<NotificationChannelsController> {
  public final Provider<Resources> resourcesProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<NotificationManager> notificationManagerProvider;

  public final Provider<NotificationSubscriptionsController> subscriptionsControllerProvider;

  /**
   * Only stores the providers, so dependencies are resolved lazily on each get() rather than once
   * for the factory's lifetime.
   */
  public NotificationChannelsController_Factory(Provider<Resources> resourcesProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationSubscriptionsController> subscriptionsControllerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.subscriptionsControllerProvider = subscriptionsControllerProvider;
  }

  /**
   * Static counterpart of the constructor that returns a new factory on every call.
   */
  public static NotificationChannelsController_Factory create(Provider<Resources> resourcesProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationSubscriptionsController> subscriptionsControllerProvider) {
    return new NotificationChannelsController_Factory(resourcesProvider, accountGatewayProvider, notificationManagerProvider, subscriptionsControllerProvider);
  }

  @Override
  public NotificationChannelsController get() {
    return provideInstance(resourcesProvider, accountGatewayProvider, notificationManagerProvider, subscriptionsControllerProvider);
  }

  public static NotificationChannelsController provideInstance(
      Provider<Resources> resourcesProvider, Provider<IAccountGateway> accountGatewayProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationSubscriptionsController> subscriptionsControllerProvider) {
    // Each provider is asked exactly once per call, in constructor parameter order. If any
    // provider throws, the exception propagates and no controller is created.
    return new NotificationChannelsController(resourcesProvider.get(), accountGatewayProvider.get(), notificationManagerProvider.get(), subscriptionsControllerProvider.get());
  }

  /**
   * Takes values that are already resolved, so no provider is consulted.
   */
  public static NotificationChannelsController newNotificationChannelsController(
      Resources resources, IAccountGateway accountGateway,
      NotificationManager notificationManager,
      NotificationSubscriptionsController subscriptionsController) {
    return new NotificationChannelsController(resources, accountGateway, notificationManager, subscriptionsController);
  }
}
