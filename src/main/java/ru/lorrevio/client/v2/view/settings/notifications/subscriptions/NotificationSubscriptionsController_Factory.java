/*
 * Dagger Factory for NotificationSubscriptionsController. get and provideInstance read
 * MambaNetworkCallsManager from the provider and construct a new controller on each call.
 * newNotificationSubscriptionsController takes the manager directly, and create wraps a provider
 * in a new factory.
 */
package ru.lorrevio.client.v2.view.settings.notifications.subscriptions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class NotificationSubscriptionsController_Factory
    implements Factory<NotificationSubscriptionsController> {
  /**
   * Read on every get call, not once when the factory is built.
   */
  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  public NotificationSubscriptionsController_Factory(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    this.networkCallsManagerProvider = networkCallsManagerProvider;
  }

  @Override
  public NotificationSubscriptionsController get() {
    return provideInstance(networkCallsManagerProvider);
  }

  public static NotificationSubscriptionsController_Factory create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new NotificationSubscriptionsController_Factory(networkCallsManagerProvider);
  }

  public static NotificationSubscriptionsController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    // Builds a new controller on each call, and the factory itself holds no instance.
    return new NotificationSubscriptionsController(networkCallsManagerProvider.get());
  }

  public static NotificationSubscriptionsController newNotificationSubscriptionsController(
      MambaNetworkCallsManager networkCallsManager) {
    return new NotificationSubscriptionsController(networkCallsManager);
  }
}
